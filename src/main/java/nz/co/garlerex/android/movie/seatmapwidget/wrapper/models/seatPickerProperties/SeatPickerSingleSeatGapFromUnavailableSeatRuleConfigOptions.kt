/*
 * Fields match the aisle-gap options exactly, and the allow flag also defaults to true when
 * omitted.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

data class SeatPickerSingleSeatGapFromUnavailableSeatRuleConfigOptions(
        val ignoreSelectedSofaSeats: Boolean,
        val allowWhenAllSeatsBetweenTheSeatGapAndAnUnavailableSeatAreSelected: Boolean = true
)
