/*
 * The contract for the bookings list: a stream of load results, each holding a state and the
 * bookings, plus two ways to start a load.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

import io.reactivex.Observable
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.utils.ResultData

/**
 * The member's bookings for the bookings list, with the state of their load.
 */
interface BookingListViewModel {
    val bookings: Observable<ResultData<List<Booking>>>

    /** Loads the bookings, from the cache where it holds them. */
    fun init()

    /** Loads the bookings again from the server. */
    fun refresh()
}
