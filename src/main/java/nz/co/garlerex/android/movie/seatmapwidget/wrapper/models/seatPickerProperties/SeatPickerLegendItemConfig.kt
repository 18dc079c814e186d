/*
 * One legend entry has a label and seat type, four nullable flags defaulting to false, and a
 * custom icon and class defaulting to null.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

public data class SeatPickerLegendItemConfig(
    val label: String,
    val seatType: SeatMapSeatType,
    val showAsUnavailable: Boolean? = false,
    val showAsSelected: Boolean? = false,
    val showAsFriend: Boolean? = false,
    val showAsHouse: Boolean? = false,
    val customIcon: String? = null,
    val customClass: String? = null
)
