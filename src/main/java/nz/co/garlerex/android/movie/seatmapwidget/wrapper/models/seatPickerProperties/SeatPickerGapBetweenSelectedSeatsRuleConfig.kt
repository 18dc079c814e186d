package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

/**
 * Rule on gaps left between selected seats.
 */
data class SeatPickerGapBetweenSelectedSeatsRuleConfig(
    val enabled: Boolean,
    val options: SeatPickerGapBetweenSelectedSeatsRuleConfigOptions
)
