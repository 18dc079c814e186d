/*
 * Six seat kinds: plain, wheelchair and companion seats, and the left, middle and right seats of a
 * sofa.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

/**
 * The kind of a seat, which decides how the seat map draws it and which selection rules apply.
 */
enum class SeatMapSeatType {
    NORMAL,
    WHEELCHAIR,
    COMPANION,
    SOFA_LEFT,
    SOFA_MIDDLE,
    SOFA_RIGHT
}
