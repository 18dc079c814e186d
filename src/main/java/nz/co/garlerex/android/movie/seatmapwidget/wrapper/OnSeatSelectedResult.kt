/*
 * Callback receiving the parsed outcome of a set-selected-seats request.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper

interface OnSeatSelectedResult {
    fun onResult(result: SetSelectedSeatResult)
}
