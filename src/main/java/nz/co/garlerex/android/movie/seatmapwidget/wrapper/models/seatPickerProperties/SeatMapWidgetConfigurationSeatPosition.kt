/*
 * Every field defaults to null, so callers may set any subset of the position's fields.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

data class SeatMapWidgetConfigurationSeatPosition(
    val areaNumber: Int? = null,
    val rowIndex: Int? = null,
    val columnIndex: Int? = null,
    val name: String? = null,
    val areaCategoryCode: String? = null
)
