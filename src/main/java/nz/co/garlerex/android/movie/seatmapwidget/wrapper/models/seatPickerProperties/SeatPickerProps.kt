/*
 * Bundles the configuration, seating data, display text and selected seat ids into one value.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

data class SeatPickerProps(
    val config: SeatMapWidgetConfiguration,
    val data: SeatMapSeatingData,
    val displayText: SeatPickerDisplayText,
    val selectedSeatIds: List<String>
)
