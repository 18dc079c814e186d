/*
 * Describes a teaser ticket row carrying its name and optional money and points prices as text.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

data class TicketListItemTeaserTicket(val ticketName: String, val ticketPriceMoney: String?, val ticketTypeCode: String, val loyaltyRecognitionId: String?, val ticketPricePoints: String?) : TicketListItem(TicketListItemType.VIEW_TYPE_TEASER_TICKET) {
    override fun isItemTheSame(other: TicketListItem): Boolean {
        // Identity ignores name and prices; two null loyalty ids count as equal.
        return when (other) {
            is TicketListItemTeaserTicket -> ticketTypeCode == other.ticketTypeCode && loyaltyRecognitionId == other.loyaltyRecognitionId
            else -> false
        }
    }
}
