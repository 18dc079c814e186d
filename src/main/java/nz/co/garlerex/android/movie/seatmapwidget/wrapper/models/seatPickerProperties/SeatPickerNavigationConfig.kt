/*
 * Toggles for pan and zoom buttons; both stay off unless set.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

public data class SeatPickerNavigationConfig(
    val showPanButtons: Boolean = false,
    val showZoomButtons: Boolean = false
)
