/*
 * Describes the list header with film title and session details.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

data class TicketListItemTicketHeader(val filmTitle: String, val sessionDetails: String) : TicketListItem(TicketListItemType.VIEW_TYPE_TICKET_HEADER) {

    override fun isItemTheSame(other: TicketListItem): Boolean {
        // Any two headers match, whatever their text.
        return when (other) {
            is TicketListItemTicketHeader -> true
            else -> false
        }
    }
}
