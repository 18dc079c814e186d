/*
 * Ticket action holding chosen third-party tickets and their stepper state.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

data class TicketActionTypeThirdParty(
    val selectedTickets: List<TicketListSelectedThirdPartyData>,
    val incrementState: TicketStepperState
) : TicketActionType()
