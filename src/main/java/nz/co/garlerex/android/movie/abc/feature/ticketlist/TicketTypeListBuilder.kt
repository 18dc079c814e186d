/*
 * Declares how a list of NewTicketType is built from an optional list of concession ticket types.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

interface TicketTypeListBuilder {
    fun getTicketList(concessionTicketTypesResponse: List<TicketType>?): List<NewTicketType>
}
