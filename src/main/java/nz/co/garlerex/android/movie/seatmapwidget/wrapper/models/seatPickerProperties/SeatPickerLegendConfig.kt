/*
 * Groups legend items with an optional position and seat size, both null by default.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

public data class SeatPickerLegendConfig(
    val items: List<SeatPickerLegendItemConfig>,
    val position: Int? = null,
    val seatSize: Int? = null
)
