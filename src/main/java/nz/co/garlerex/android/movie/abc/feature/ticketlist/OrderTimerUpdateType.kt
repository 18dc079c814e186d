/*
 * Two choices for a page: leave the order timer alone, or reset it.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

/**
 * What a purchase-flow page does to the order timer when it is shown.
 */
enum class OrderTimerUpdateType {
    NONE,
    RESET
}
