/*
 * The seat map's three events: loading done, loading failed, and a change of selection.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper

/**
 * What the seat map reports to its handler.
 */
enum class SeatMapWidgetViewStatus {
    LoadingComplete,
    LoadingFailed,
    SelectionChanged
}
