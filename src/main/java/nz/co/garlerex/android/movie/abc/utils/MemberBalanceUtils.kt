package nz.co.garlerex.android.movie.abc.utils

import unnamed.MemberBalanceDomain

/** Picks a member's balances out of the list the loyalty server sends. */
object MemberBalanceUtils {

    /** The balance flagged as the default one, if any. */
    fun getDefaultMemberBalance(balances: List<MemberBalanceDomain>?): MemberBalanceDomain? =
            balances?.firstOrNull { it.isDefault }

    /** The balance that can pay for things: the first one with a redemption rate above zero. */
    fun getPaymentMemberBalance(balances: List<MemberBalanceDomain>?): MemberBalanceDomain? =
            balances?.firstOrNull { (it.redemptionRate ?: 0f) > 0f }
}
