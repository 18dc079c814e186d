/*
 * Maps a booking's preparation state to a message, a colour and an optional last-updated time. A
 * missing state is treated as UNKNOWN, so every booking gets a message and a colour.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

import androidx.databinding.ObservableField
import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.IDateFormatProvider
import nz.co.garlerex.android.movie.abc.feature.application.ColorResources
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.models.BookingPrepareStatus

class BookingPrepareStatusViewModelImpl @Inject constructor(
    private val stringResources: StringResources,
    private val colorResources: ColorResources,
    private val dateFormatProvider: IDateFormatProvider) : BookingPrepareStatusViewModel {

    override val description = ObservableField<CharSequence>()
    override val lastUpdated = ObservableField<String>()
    override val color = ObservableField<Int>()

    override fun setup(booking: Booking) {
        val status = booking.prepareStatus ?: BookingPrepareStatus.UNKNOWN
        // This when has no else branch, so it must name every status, and a new status will not
        // compile until it is given a message.
        description.set(stringResources.getString(when (status) {
            BookingPrepareStatus.NOT_STARTED -> R.string.booking_prepare_status_not_started
            BookingPrepareStatus.STARTED -> R.string.booking_prepare_status_started
            BookingPrepareStatus.MADE -> R.string.booking_prepare_status_made
            BookingPrepareStatus.COLLECTED -> R.string.booking_prepare_status_collected
            BookingPrepareStatus.CANCELLED -> R.string.booking_prepare_status_cancelled
            BookingPrepareStatus.DELIVERED -> R.string.booking_prepare_status_delivered
            BookingPrepareStatus.UNKNOWN -> R.string.booking_prepare_status_unknown
        }))
        // There are only three colours: made, collected and delivered share the ready colour,
        // cancelled has its own, and not started, started and unknown fall to the waiting colour.
        color.set(colorResources.getColor(when (status) {
            BookingPrepareStatus.MADE, BookingPrepareStatus.COLLECTED, BookingPrepareStatus.DELIVERED -> R.color.booking_prepare_status_ready
            BookingPrepareStatus.CANCELLED -> R.color.booking_prepare_status_cancelled
            else -> R.color.booking_prepare_status_waiting
        }))
        // Without a status date the line is an empty string rather than null; with a date, the
        // time is shown in short form inside the last-updated text.
        lastUpdated.set(booking.prepareStatusDate?.let {
            stringResources.getString(R.string.booking_prepare_status_last_updated, dateFormatProvider.shortTime(it))
        } ?: "")
    }
}
