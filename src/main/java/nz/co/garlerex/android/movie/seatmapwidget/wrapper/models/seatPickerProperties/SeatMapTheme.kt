/*
 * Two colour schemes, light and dark, named in lower case.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

/**
 * The colour scheme of the seat map page; the names are sent to the page as they are.
 */
enum class SeatMapTheme {
    light,
    dark
}
