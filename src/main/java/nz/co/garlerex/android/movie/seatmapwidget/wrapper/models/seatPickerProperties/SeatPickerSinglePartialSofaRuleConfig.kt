/*
 * Immutable holder that pairs an enabled flag with this rule's options; neither field has a
 * default.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

data class SeatPickerSinglePartialSofaRuleConfig(
        val enabled: Boolean,
        val options: MustFillSofaSeatsPartialSelectionRuleOptions
)
