/*
 * Holds a row label, its seat lines and a mutable expanded flag that starts false. A null seat
 * list becomes empty.
 */
package nz.co.garlerex.android.movie.abc.ui.views

import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.utils.SeatUtils

/**
 * The booked seats of one row, as display lines of seat groups; a collapsed row shows its first
 * line only until it is expanded.
 */
class BookingRowSpec(val row: String, seats: List<SeatUtils.RowLine>?) {
    val seats: List<SeatUtils.RowLine> = seats.orEmpty()
    var expanded: Boolean = false
}
