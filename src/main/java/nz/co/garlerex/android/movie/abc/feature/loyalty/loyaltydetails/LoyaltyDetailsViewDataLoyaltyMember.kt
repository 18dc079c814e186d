/*
 * Carries a loyalty member's nullable display texts, balance list, gift card values and optional
 * photo file as one immutable value.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails

import java.io.File

public data class LoyaltyDetailsViewDataLoyaltyMember(
        val firstName: String?,
        val lastName: String?,
        val club: String?,
        val level: String?,
        val balances: List<LoyaltyDetailsViewDataBalance>,
        val giftCardName: String?,
        val giftCardBalance: String?,
        val memberPhoto: File?
)
