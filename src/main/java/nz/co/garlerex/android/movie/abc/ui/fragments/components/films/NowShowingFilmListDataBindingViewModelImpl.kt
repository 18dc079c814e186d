package nz.co.garlerex.android.movie.abc.ui.fragments.components.films

import com.prolificinteractive.materialcalendarview.CalendarDay
import java.util.Calendar
import nz.co.garlerex.android.movie.abc.observables.ObservableBoolean
import nz.co.garlerex.android.movie.abc.observables.ObservableField

/**
 * The view model that now showing film list data view models will bind to
 */
class NowShowingFilmListDataBindingViewModelImpl(
    private val viewModel: NowShowingFilmsViewModel
) : FilmListDataBindingViewModelImpl(viewModel), NowShowingFilmListDataBindingViewModel {

    override val calendarOpened = ObservableBoolean(false)
    override val selectedDate = ObservableField<CalendarDay>()
    override val selectedDateTitle = ObservableField<String>()
    override val selectedCinemaNames = ObservableField<String>()
    override val maximumDate = ObservableField<CalendarDay>()
    override val minimumDate = ObservableField<CalendarDay>()

    init {
        // Bounds must exist before the view binds, or the calendar would start with no range.
        refreshCalendarDateRange()
    }

    /**
     * Filter and date picker actions are passed to the owning view model, which handles
     * navigation.
     */
    override fun cinemaFilterSelected() = viewModel.cinemaFilterSelected()

    override fun datePickerSelected() = viewModel.datePickerSelected()

    override fun refreshCalendarDateRange() {
        // The minimum selectable date
        minimumDate.set(NowShowingFilmsViewModel.TODAY)

        // The maximum selectable date, 3 months from now
        val maxDate = Calendar.getInstance().run {
            // Example: on 15 January the last selectable day becomes 15 April. Calendar.add clamps
            // month ends, so 30 November gives 28 or 29 February.
            add(Calendar.MONTH, 3)
            CalendarDay.from(this)
        }
        maximumDate.set(maxDate)

        // If the selected date is now out of range, reset it to Today
        selectedDate.get()?.let {
            // Only a selection that lies before TODAY is reset. The new upper bound is
            // not checked here.
            if (it.isBefore(NowShowingFilmsViewModel.TODAY)) {
                selectedDate.set(NowShowingFilmsViewModel.TODAY)
            }
        }
    }

    override fun selectDate(day: CalendarDay) = viewModel.selectDate(day)
}
