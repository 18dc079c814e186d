/*
 * Adds a chosen day and the filter's cinema names to the film list contract. The three functions
 * let the view ask for the cinema filter or the calendar, and set the day.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.films

import com.prolificinteractive.materialcalendarview.CalendarDay
import io.reactivex.Observable

/**
 * The films showing on a chosen day at the chosen cinemas.
 */
interface NowShowingFilmsViewModel : FilmListViewModel {
    /** The day whose films are listed. */
    val selectedDate: Observable<CalendarDay>

    /** The names of the cinemas the filter lets through, or empty for all cinemas. */
    val selectedCinemaNames: Observable<String>

    fun cinemaFilterSelected()
    fun datePickerSelected()
    fun selectDate(day: CalendarDay)

    companion object {
        /** The first day the calendar offers; read anew each time. */
        val TODAY: CalendarDay
            get() = CalendarDay.today()
    }
}
