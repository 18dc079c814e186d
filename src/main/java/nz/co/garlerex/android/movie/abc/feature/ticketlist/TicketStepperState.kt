/*
 * ENABLED becomes the row's increment flag in the adapter; DISABLED turns it off.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

/**
 * Whether a ticket row's increment button takes taps.
 */
enum class TicketStepperState {
    ENABLED,
    DISABLED
}
