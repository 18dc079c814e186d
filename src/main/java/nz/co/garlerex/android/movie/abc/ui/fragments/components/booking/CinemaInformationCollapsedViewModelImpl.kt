/*
 * Builds a one-line seat summary for a collapsed cinema panel and signals when the user asks to
 * expand it. It relies on the parent's setup to fill screenName and seats, so setup must run
 * before information is read.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.analytics.IAnalyticsService
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.utils.SeatUtils
import nz.co.garlerex.android.movie.abc.ui.views.BookingRowSpec

import com.google.inject.Inject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class CinemaInformationCollapsedViewModelImpl
@Inject constructor(
    analyticsService: IAnalyticsService,
    stringResources: StringResources,
    navigationController: NavigationController
): CinemaInformationViewModelImpl(analyticsService, stringResources, navigationController), CinemaInformationCollapsedViewModel {

    // A PublishSubject keeps no value, so only subscribers present when expand() runs receive the
    // Unit.
    override val expandEvent: Subject<Unit> = PublishSubject.create()

    //region Cinema information functions

    private fun totalNumber(rows: List<BookingRowSpec>) = rows.fold(0) { total, row -> total + row.seats.size }

    override fun expand() {
        expandEvent.onNext(Unit)
    }

    //endregion

    override val information: String
        get() {
            val builder = StringBuilder()

            // Needs at least one row holding at least one seat, or the indexing throws. The plural
            // quantity is the seat total across all rows.
            builder.append(screenName)
                .append(", ")
                .append(stringResources.getPluralString(R.plurals.booking_seats_format, totalNumber(seats) , seats[0].row + " " + SeatUtils.formatRowLine(seats[0].seats[0], ", ")))

            // For example, rows of 2 and 1 seats give a quantity of 3. Only the first seat is
            // shown, followed by the ellipsis.
            if (seats[0].seats.size > 1 || seats.size > 1) {
                builder.append("...")
            }

            return builder.toString()
        }
}
