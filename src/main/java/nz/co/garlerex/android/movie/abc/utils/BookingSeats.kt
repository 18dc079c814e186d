package nz.co.garlerex.android.movie.abc.utils

import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.models.Seat

/**
 * The booking's seats that have a place on the seat plan (area, row and column); a booking
 * without allocated seating has none.
 */
fun Booking.getAllocatedSeats(): List<Seat> =
    getSession(null)?.seats.orEmpty().filter { it.areaNumber != null && it.rowIndex != null && it.columnIndex != null }
