/*
 * Pairs a screen's string id with a translatable name, compared by value as a data class.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

data class SeatMapScreen(
    val id: String,
    val name: WidgetTranslatable
)
