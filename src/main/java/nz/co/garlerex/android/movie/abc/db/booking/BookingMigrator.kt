/*
 * Moves smudge bookings into the bookings repository as one deferred operation: the callable
 * converts them, stores them, then deletes the source copies, and it runs only when the returned
 * Single is subscribed.
 */
package nz.co.garlerex.android.movie.abc.db.booking

import java.util.concurrent.Callable

import nz.co.garlerex.android.movie.abc.feature.bookings.BookingsRepository
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.utils.Optional
import nz.co.garlerex.android.movie.abc.utils.asOptional

import io.reactivex.Single as ApiCall
import io.reactivex.internal.operators.single.SingleFromCallable as CallableSingle
import com.google.inject.Inject
import unnamed.Logger

class BookingMigrator @Inject constructor(
    private val mBookingsRepository: BookingsRepository,
    private val mBookingConverter: BookingConverter) {

    fun migrateSmudgeBookings(): ApiCall<Optional<List<Booking>>> {
        val call = Callable<Optional<List<Booking>>> {
            val bookings = mBookingConverter.convertSmudgeBookings(true)

            mBookingsRepository.storeBookings(bookings)
            // Deletion comes after storing, so if conversion or storing throws, the originals are
            // kept.
            mBookingConverter.deleteSmudgeBookings()

            bookings.asOptional()
        }

        // Any error from these steps is logged and turned into Optional.None, so subscribers get
        // an empty result instead of an error.
        return CallableSingle(call).onErrorReturn { ex ->
            Logger.tree.e(ex)
            Optional.None
        }
    }
}
