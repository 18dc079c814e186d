/*
 * Builds a cinema-and-screen label for a booking with unallocated seating and publishes it through
 * an observable field when setup runs.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.observables.ObservableField
import nz.co.garlerex.android.movie.abc.utils.findScreenName

class CinemaUnallocatedSeatsViewModelImpl : CinemaUnallocatedSeatsViewModel {
    override val cinemaAndScreenName = ObservableField<String>()

    private fun updateCinemaAndScreenName(booking: Booking) {
        val cinemaName = booking.cinema?.name.orEmpty()
        val screenName = findScreenName(booking)
        // Adds the comma only when a screen name exists, so a missing screen leaves just the
        // cinema name, which may be empty.
        cinemaAndScreenName.set(if (screenName.isNotEmpty()) "$cinemaName, $screenName" else cinemaName)
    }

    override fun setup(booking: Booking) {
        updateCinemaAndScreenName(booking)
    }
}
