/*
 * Extends the film list binding contract with calendar and cinema filter state: observable flags,
 * the selected date, its allowed range and display strings, plus actions the layout triggers.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.films

import com.prolificinteractive.materialcalendarview.CalendarDay
import nz.co.garlerex.android.movie.abc.observables.ObservableBoolean
import nz.co.garlerex.android.movie.abc.observables.ObservableField

interface NowShowingFilmListDataBindingViewModel : FilmListDataBindingViewModel {

    val calendarOpened: ObservableBoolean
    val selectedDate: ObservableField<CalendarDay>
    val minimumDate: ObservableField<CalendarDay>
    val maximumDate: ObservableField<CalendarDay>
    val selectedDateTitle: ObservableField<String>
    val selectedCinemaNames: ObservableField<String>

    fun cinemaFilterSelected()

    fun datePickerSelected()

    /**
     * In the shown implementation, this sets the range from today to three months ahead and moves
     * an earlier selection to today.
     */
    fun refreshCalendarDateRange()

    fun selectDate(day: CalendarDay)
}
