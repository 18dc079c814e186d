/*
 * Holds a booking's collection state at a cinema; only dismissed can change after creation.
 */
package nz.co.garlerex.android.movie.abc.models

data class BookingCollectionStatus(val bookingId: String,
                                   val cinemaId: String,
                                   var dismissed: Boolean,
                                   val pickUpNumber: String?)
