/*
 * Groups the seat picker settings, of which only selectionRules must be given.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

/**
 * If omitted, notification, navigation and seats get new default instances, and screen and
 * rowLabels stay null. An explicit null is still accepted for each of them.
 */
data class SeatMapWidgetConfiguration(
    val areaLabels: SeatPickerAreaLabelsConfig?,
    val legend: SeatPickerLegendConfig?,
    val selectionRules: SeatPickerSelectionRulesConfig,
    val notification: SeatPickerNotificationConfig? = SeatPickerNotificationConfig(),
    val navigation: SeatPickerNavigationConfig? = SeatPickerNavigationConfig(),
    val seats: SeatPickerSeatsConfig? = SeatPickerSeatsConfig(),
    val screen: SeatPickerScreenConfig? = null,
    val rowLabels: SeatPickerRowLabelsConfig? = null
)
