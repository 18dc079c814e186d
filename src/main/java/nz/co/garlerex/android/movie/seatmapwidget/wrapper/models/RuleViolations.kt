/*
 * Five seat selection rules by name; SeatMapViolatedSeatSelectionRule carries one of these for
 * each rule the selection breaks.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models

/**
 * The selection rules that the seat map page checks, by the names it reports them under.
 */
enum class RuleViolations {
    MustFillSofaSeats,
    MustSelectAssociatedWheelchairSeat,
    CannotLeaveGapsBetweenSelectedSeats,
    CannotLeaveSingleSeatGapFromUnavailableSeat,
    CannotLeaveSingleSeatGapFromAisle
}
