/*
 * Gathers optional configs for the seat-selection rules; no field has a default, so callers must
 * pass every rule, even as null.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

/**
 * Each rule has its own config type, so sofa, wheelchair, gap and aisle rules are set up
 * separately.
 */
data class SeatPickerSelectionRulesConfig (
    val mustFillSofaSeats: SeatPickerSinglePartialSofaRuleConfig?,
    val mustSelectAssociatedWheelchairSeat: SeatPickerSeatSelectionRuleConfig?,
    val cannotLeaveGapsBetweenSelectedSeats: SeatPickerGapBetweenSelectedSeatsRuleConfig?,
    val cannotLeaveSingleSeatGapFromUnavailableSeat: SeatPickerSingleSeatGapFromUnavailableSeatRuleConfig?,
    val cannotLeaveSingleSeatGapFromAisle: SeatPickerSingleSeatGapFromAnAisleRuleConfig?
)
