/*
 * Ticket action carrying a chosen quantity and its stepper state.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

data class TicketActionTypeNormal(
    val quantity: Int,
    val incrementState: TicketStepperState
) : TicketActionType()
