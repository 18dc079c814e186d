package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

/**
 * Look of the page's notifications. The app sets none, so the page keeps its own.
 */
enum class SeatPickerNotificationConfigStyle
