/*
 * Outcome of setting selected seats, parsed from the bridge reply JSON.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper

data class SetSelectedSeatResult(
        val success: Boolean,
        val error: Any?
)
