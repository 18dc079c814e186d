/*
 * Holds a deal definition's redemption limits and its eligible concession components, and is
 * serializable so it can be passed whole; components are looked up by concession code.
 */
package nz.co.garlerex.android.movie.abc.feature.deals.data

import java.io.Serializable

class SimpleConcessionDeal(val dealDefinitionId: String,
                           val quantityAvailableForRedemption: Int,
                           val dealName: String?,
                           val minimumRequired: Int,
                           val maxAvailable: Int,
                           val eligibleDealConcession: ArrayList<ConcessionDealComponent>,
                           val nominalRedeemableQuantity: Int) : Serializable {

    fun getDealComponent(concessionId: String): ConcessionDealComponent? = eligibleDealConcession.firstOrNull { it.getConcessionCode() == concessionId }

    fun getMaxQty(): Int {
        // Scales the per-redemption maximum by the redeemable count, e.g. maxAvailable 2 and
        // quantityAvailableForRedemption 3 give 6.
        return maxAvailable * quantityAvailableForRedemption
    }

}
