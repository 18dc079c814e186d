/*
 * LOADING while ticket types are fetched, IDLE once rows are shown, ERROR when the fetch fails.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

/**
 * State of the ticket list page.
 */
enum class TicketListPageStatus {
    LOADING,
    IDLE,
    ERROR
}
