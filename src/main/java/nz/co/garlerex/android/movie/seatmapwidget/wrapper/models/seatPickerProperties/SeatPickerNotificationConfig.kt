/*
 * Notification settings where show and displayInline default to false and style defaults to null.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

public data class SeatPickerNotificationConfig(
    val show: Boolean = false,
    val style: SeatPickerNotificationConfigStyle? = null,
    val displayInline: Boolean = false
)
