/*
 * Bundles seat picker config, optional seat colours, ticketing config, theme and a custom config
 * URL into one immutable value; callers must handle null seatColors.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

data class SeatMapMobileData(
    val config: SeatPickerProps,
    val seatColors: SeatTypeColors?,
    val ticketing: TicketingConfig,
    val theme: SeatMapTheme,
    val customConfigUrl: String
)
