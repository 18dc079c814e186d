/*
 * The seat map fragments show progress, map or error views from it.
 */
package nz.co.garlerex.android.movie.abc.feature.seatmap

/**
 * State of the seat map page.
 */
enum class SeatMapPageStatus {
    LOADING,
    IDLE,
    RETRY,
    SOLD_OUT
}
