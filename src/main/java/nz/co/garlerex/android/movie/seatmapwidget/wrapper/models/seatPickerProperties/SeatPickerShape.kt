package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

/**
 * Shape of the row labels. The app sets none, so the page keeps its own.
 */
enum class SeatPickerShape
