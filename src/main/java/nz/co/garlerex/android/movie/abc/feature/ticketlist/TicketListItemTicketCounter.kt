/*
 * Describes the row showing how many tickets are selected against the order maximum.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

data class TicketListItemTicketCounter(val numSelectedTickets: Int, val maxTicketsForOrder: Int) : TicketListItem(TicketListItemType.VIEW_TYPE_TICKET_COUNTER) {

    override fun isItemTheSame(other: TicketListItem): Boolean {
        // Only the selected count decides identity; the maximum is ignored.
        return when (other) {
            is TicketListItemTicketCounter -> numSelectedTickets == other.numSelectedTickets
            else -> false
        }

    }
}
