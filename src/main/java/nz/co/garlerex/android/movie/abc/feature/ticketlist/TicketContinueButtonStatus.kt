/*
 * Two states for the continue button, which the ticket list view model publishes as a stream.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

/**
 * Whether the ticket list's continue button takes taps.
 */
enum class TicketContinueButtonStatus {
    ENABLED,
    DISABLED
}
