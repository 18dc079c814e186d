/*
 * Loads a screen's sessions in two passes, cinema-valid sessions and then those matching attribute
 * and text filters, and hands both to a calendar view model. It publishes the sessions of the
 * chosen calendar day on a subject. init must run first, since every other public method reads the
 * lateinit calendar view model. populateSessionData must run before
 * populateSelectedDaySessionData, which asserts the filtered list is non-null. A date stored
 * through updateSelectedDate decides, on the next load, whether the first enabled day is picked or
 * the earlier day is restored.
 */
package nz.co.garlerex.android.movie.abc.feature.sessions

import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.sessions.services.ISessionFilteringService
import nz.co.garlerex.android.movie.abc.models.Session
import nz.co.garlerex.android.movie.abc.ui.services.IErrorPresenter
import nz.co.garlerex.android.movie.abc.utils.get
import io.reactivex.subjects.PublishSubject as EventSubject
import io.reactivex.internal.functions.Functions
import com.google.common.collect.Collections2
import org.joda.time.DateTime
import com.google.common.base.Predicate
import com.google.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers

class SessionListsModel @Inject constructor(
    private val stringResources: StringResources,
    private val sessionFilteringService: ISessionFilteringService,
    private val errorPresenter: IErrorPresenter
) {
    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    private lateinit var sessionsCalendarViewModel: SessionsCalendarViewModel

    /**
     * Both lists stay null until populateSessionData runs; allFilteredSessions is always a subset
     * of allValidSessions.
     */
    private var allValidSessions: List<Session>? = null
    private var allFilteredSessions: List<Session>? = null
    /**
     * Only updateSelectedDate sets this, and populateSessionData reads it on each load.
     */
    private var selectedDate: DateTime? = null

    /**
     * A PublishSubject replays nothing, so subscribers only see lists emitted after they
     * subscribe.
     */
    val selectedDaySessions = EventSubject.create<List<Session>>()

    fun init(sessionsCalendarViewModel: SessionsCalendarViewModel) {
        this.sessionsCalendarViewModel = sessionsCalendarViewModel
    }

    fun populateSessionData(rawSessions: List<Session>, textSearchPredicate: Predicate<Session>) {
        val validPredicate = sessionFilteringService.getCinemaValidSessionPredicate()
        // Collections2.filter returns a live view of rawSessions, so copying into an ArrayList
        // freezes the result.
        allValidSessions = ArrayList(Collections2.filter(rawSessions, validPredicate))

        // The calendar gets every valid session before filterSessions narrows the available dates.
        sessionsCalendarViewModel.loadFromSessions(allValidSessions!!)

        filterSessions(textSearchPredicate)

        // With no valid sessions an empty list is emitted and no day is selected; otherwise a null
        // stored date picks the first enabled day.
        when {
            allValidSessions!!.isEmpty() -> selectedDaySessions.onNext(emptyList())
            selectedDate == null -> selectFirstEnabledDate()
            else -> restoreDaySelection()
        }
    }

    private fun filterSessions(textSearchPredicate: Predicate<Session>) {
        val combinedPredicate = sessionFilteringService.getAttributesFilterPredicate(textSearchPredicate)
        allFilteredSessions = ArrayList(Collections2.filter(allValidSessions!!, combinedPredicate))

        sessionsCalendarViewModel.setAvailableDates(allFilteredSessions!!)
    }

    private fun restoreDaySelection() {
        // Both first() and last() throw NoSuchElementException if availableDays is empty.
        val firstDay = sessionsCalendarViewModel.availableDays.first().dateTime
        val lastDay = sessionsCalendarViewModel.availableDays.last().dateTime
        // The local copy lets the mutable property be smart-cast to non-null.
        val selectedDate = selectedDate

        var dateIndex = 0

        if (selectedDate != null) {
            when {
                // Example: with days covering the 10th to the 16th, a stored 20th gives the last
                // index, 6, and a stored 5th gives index 0. In range, the day is matched by local
                // date only, so time of day is ignored, and a disabled or absent day falls back to
                // index 0.
                selectedDate.isBefore(firstDay) -> dateIndex = 0
                selectedDate.isAfter(lastDay) -> dateIndex = sessionsCalendarViewModel.availableDays.size - 1
                else -> {
                    val foundIndex = sessionsCalendarViewModel.availableDays.indexOfFirst {
                        selectedDate.toLocalDate().isEqual(it.dateTime.toLocalDate()) && it.isEnabled
                    }

                    // Fallback to index 0 if no valid date is found
                    dateIndex = if (foundIndex != -1) foundIndex else 0
                }
            }

            // Update the view model with the selected index
            sessionsCalendarViewModel.setSelectedDayIndex(dateIndex)
        }
    }

    private fun selectFirstEnabledDate() {
        // This only runs when no date is stored.
        val enabledDateIndex = sessionsCalendarViewModel.availableDays.indexOfFirst {
            it.isEnabled
        }

        if (enabledDateIndex != -1) {
            sessionsCalendarViewModel.setSelectedDayIndex(enabledDateIndex)
        } else {
            // With no enabled day, the selection is left unset and an empty list is emitted.
            selectedDaySessions.onNext(emptyList())
        }
    }

    /**
     * This keeps the filtered sessions between the selected day's start and end.
     */
    fun populateSelectedDaySessionData() {
        val startDate = sessionsCalendarViewModel.getSelectedDate()
        val endDate = sessionsCalendarViewModel.endOfSelectedDate
        val datePredicate = sessionFilteringService.getSessionDatePredicate(startDate, endDate)

        val sessions = ArrayList(Collections2.filter(allFilteredSessions!!, datePredicate))

        selectedDaySessions.onNext(sessions)
    }

    fun applyDataFilters(textSearchPredicate: Predicate<Session>) {
        // The null-safe check skips work when no data has loaded yet or nothing was valid.
        if (allValidSessions?.isNotEmpty() == true) {
            filterSessions(textSearchPredicate)
            populateSelectedDaySessionData()
        }
    }

    fun showFutureBookingMessageIfApplicable() {
        // take(1) checks one selected-date value and then completes, and the check runs on the
        // Android main thread. With ON_ERROR_MISSING, an upstream error goes to RxJavaPlugins as
        // OnErrorNotImplementedException.
        sessionsCalendarViewModel.selectedDate.take(1L).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { optionalDate ->
                val date = optionalDate.get()
                // The message shows only when a date is present and is not today.
                if (date != null && !sessionsCalendarViewModel.isToday(date)) {
                    errorPresenter.showError(stringResources.getString(R.string.list_sessions_booking_future_date_msg))
                }
            },
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer()
        )
    }

    /**
     * This only stores the date; the calendar is not touched until the next populateSessionData.
     */
    fun updateSelectedDate(selectedDate: DateTime?) {
        this.selectedDate = selectedDate
    }
}
