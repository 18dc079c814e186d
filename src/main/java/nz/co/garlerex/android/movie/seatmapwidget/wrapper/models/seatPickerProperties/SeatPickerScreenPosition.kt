package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

/**
 * Where the screen is drawn. The app sets none, so the page keeps its own.
 */
enum class SeatPickerScreenPosition
