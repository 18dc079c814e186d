/*
 * Contract for a single observable cinema-and-screen label, filled from a booking by setup.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.observables.ObservableField

interface CinemaUnallocatedSeatsViewModel {
    val cinemaAndScreenName: ObservableField<String>
    fun setup(booking: Booking)
}
