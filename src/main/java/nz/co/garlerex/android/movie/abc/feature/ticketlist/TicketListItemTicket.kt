/*
 * Describes a normal ticket row with text prices, optional discount details, a quantity and an
 * increment flag.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

data class TicketListItemTicket(val ticketName: String, val ticketPriceMoney: String?, val ticketTypeCode: String, val loyaltyRecognitionId: String?, val discountCode: String?, val discountTag: String?, val quantity: Int, val ticketPricePoints: String?, val incrementEnabled: Boolean) : TicketListItem(TicketListItemType.VIEW_TYPE_NORMAL_TICKET) {

    override fun isItemTheSame(other: TicketListItem): Boolean {
        // Discount code also counts toward identity, so discounted and plain rows of one type
        // differ; quantity does not.
        return when (other) {
            is TicketListItemTicket -> ticketTypeCode == other.ticketTypeCode && loyaltyRecognitionId == other.loyaltyRecognitionId && discountCode == other.discountCode
            else -> false
        }
    }
}
