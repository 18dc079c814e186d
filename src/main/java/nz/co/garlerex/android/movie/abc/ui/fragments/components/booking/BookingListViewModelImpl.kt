/*
 * Loads the member's bookings through the repository and publishes each step as a ResultData on a
 * subject that always holds the latest value. init allows cached bookings and refresh does not;
 * both go through load. Subscriptions are collected and cleared when the ViewModel is cleared.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

import androidx.lifecycle.ViewModel
import com.google.inject.Inject
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.feature.bookings.BookingsRepository
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.utils.ResultData
import nz.co.garlerex.android.movie.abc.utils.ResultStateError
import nz.co.garlerex.android.movie.abc.utils.ResultStateIdle
import nz.co.garlerex.android.movie.abc.utils.ResultStateLoading
import nz.co.garlerex.android.movie.abc.utils.ResultStateSuccess

class BookingListViewModelImpl @Inject constructor(
    private val bookingsRepository: BookingsRepository,
    private val loyaltyService: LoyaltyService) : ViewModel(), BookingListViewModel {

    /**
     * Starts idle with no data, so a new subscriber to bookings gets that state at once; because
     * of hide(), callers of bookings cannot push values.
     */
    private val result = BehaviorSubject.createDefault(ResultData<List<Booking>>(ResultStateIdle, null))
    private val disposables = CompositeDisposable()

    override val bookings: Observable<ResultData<List<Booking>>> = result.hide()

    override fun init() = load(true)

    override fun refresh() = load(false)

    private fun load(allowCache: Boolean) {
        // The bookings shown so far stay while the new ones load.
        val shown = result.value?.data
        result.onNext(ResultData(ResultStateLoading, shown))
        // When no member is logged in, the repository is asked with a null loyalty number.
        val loyaltyNumber = if (loyaltyService.isMemberLoggedIn) loyaltyService.loyaltyMemberId else null
        // On success the new list replaces the old one. On error the list from before the load is
        // kept, so a failed refresh does not blank the screen.
        disposables.add(bookingsRepository.getBookings(allowCache, loyaltyNumber).subscribe(
            { result.onNext(ResultData(ResultStateSuccess, it)) },
            { result.onNext(ResultData(ResultStateError(it), shown)) }))
    }

    override fun onCleared() {
        disposables.clear()
    }
}
