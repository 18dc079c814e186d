/*
 * Describes a third-party ticket row with optional text prices, an increment flag and its list of
 * selected third-party ticket models.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

import nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty.ThirdPartyTicketModel

data class TicketListItemThirdPartyTicket(val ticketName: String, val ticketPriceMoney: String?, val ticketTypeCode: String, val ticketPricePoints: String?, val loyaltyRecognitionId: String?, val incrementEnabled: Boolean, val selectedTickets: List<ThirdPartyTicketModel>) : TicketListItem(TicketListItemType.VIEW_TYPE_THIRD_PARTY_TICKET) {

    override fun isItemTheSame(other: TicketListItem): Boolean {
        // Identity rests on type code and loyalty id alone, ignoring the selections.
        return when (other) {
            is TicketListItemThirdPartyTicket -> ticketTypeCode == other.ticketTypeCode && loyaltyRecognitionId == other.loyaltyRecognitionId
            else -> false
        }
    }
}
