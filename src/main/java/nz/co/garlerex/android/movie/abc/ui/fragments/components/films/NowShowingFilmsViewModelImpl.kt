/*
 * Builds the now-showing rows from the filtered film results, the ids of films with filtered
 * sessions on the chosen day and the filter's sort order, combined with the search text. results
 * is shared and replayed, so films, error, isLoading and selectedCinemaNames reuse one
 * subscription to the service. Changing the day makes filmIdsOfDay drop the old session lookup and
 * start one for the new day. The films last shown are kept in shownFilms for filmSelected, and the
 * view's navigation requests go out through navigationSubject.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.films

import androidx.lifecycle.ViewModel
import com.google.inject.Inject
import com.prolificinteractive.materialcalendarview.CalendarDay
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.CinemaFilteringService
import nz.co.garlerex.android.movie.abc.appservice.CinemaService
import nz.co.garlerex.android.movie.abc.appservice.IBusinessCalendar
import nz.co.garlerex.android.movie.abc.comparators.IComparatorFactory
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.filter.services.FilterService
import nz.co.garlerex.android.movie.abc.feature.filter.services.FilteredFilmsService
import nz.co.garlerex.android.movie.abc.feature.filter.services.FilteredSessionsService
import nz.co.garlerex.android.movie.abc.models.Film
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrlHelper
import nz.co.garlerex.android.movie.abc.ui.utils.FilmCategorizer
import nz.co.garlerex.android.movie.abc.utils.ResultData
import nz.co.garlerex.android.movie.abc.utils.ResultStateError
import nz.co.garlerex.android.movie.abc.utils.ResultStateLoading
import nz.co.garlerex.android.movie.abc.utils.ResultStateSuccess
import nz.co.garlerex.android.movie.abc.utils.isNoNetworkError
import org.joda.time.DateTime

/**
 * The films of the filtered cinemas that have a session with the filter's experiences on the
 * chosen day, narrowed by the search text, in the filter's sort order.
 */
class NowShowingFilmsViewModelImpl @Inject constructor(
    private val filteredFilmsService: FilteredFilmsService,
    private val filteredSessionsService: FilteredSessionsService,
    private val filterService: FilterService,
    private val comparatorFactory: IComparatorFactory,
    private val cinemaService: CinemaService,
    private val cinemaFilteringService: CinemaFilteringService,
    private val filmCategorizer: FilmCategorizer,
    private val cdnUrlFactory: CdnUrlHelper,
    private val stringResources: StringResources,
    private val businessCalendar: IBusinessCalendar
) : ViewModel(), NowShowingFilmsViewModel {

    /**
     * Starts at today, so the first rows are for today before any date is picked.
     */
    private val day = BehaviorSubject.createDefault(NowShowingFilmsViewModel.TODAY)
    private val searchText = BehaviorSubject.createDefault("")
    private val refreshingSubject = BehaviorSubject.createDefault(false)
    private val navigationSubject = PublishSubject.create<FilmListNavigation>()
    private var shownFilms: List<Film> = emptyList()

    /**
     * Any non-loading result ends a swipe refresh. replay(1).refCount() gives late subscribers the
     * latest result from the one shared subscription.
     */
    private val results: Observable<ResultData<List<Film>>> = filteredFilmsService.filteredFilms
        .doOnNext { if (it.state != ResultStateLoading) refreshingSubject.onNext(false) }
        .replay(1).refCount()

    /** The ids of the films with a session on the chosen day that the filter lets through; anew on each filter change. */
    private val filmIdsOfDay: Observable<Set<String>> = Observables.combineLatest(day, results.map { Unit }.take(1)) { d, _ -> d }
        .switchMap { d ->
            filteredSessionsService.getFilteredSessions(businessCalendar.asBusinessDay(DateTime(d.date)))
                .filter { it.state == ResultStateSuccess || it.state is ResultStateError }
                .map { result -> result.data.orEmpty().mapNotNull { it.filmId }.toSet() }
        }

    /**
     * Replays the current day to each new subscriber, so the fragment's title and calendar pick up
     * the day at once.
     */
    override val selectedDate: Observable<CalendarDay> = day

    /**
     * Runs again after each finished load, success or error; switchMapSingle drops a lookup still
     * running for an older result. For example, filtered ids for cinemas A and B give 'A, B'.
     */
    override val selectedCinemaNames: Observable<String> = results.filter { it.state != ResultStateLoading }.switchMapSingle {
        // A null result means no cinema filter is in force, which gives the all-cinemas heading.
        // The ids are read once per finished load, before the cinema list is fetched.
        val ids = cinemaFilteringService.getEffectiveCinemaIds()
        // A failed cinema lookup gives an empty line instead of ending the stream.
        cinemaService.getCinemasSingle(true)
            .map { cinemas ->
                if (ids == null) stringResources.getString(R.string.list_cinema_all_cinemas_heading)
                else cinemas.filter { it.id in ids }.joinToString { it.name.orEmpty() }
            }
            .onErrorReturnItem("")
    }.distinctUntilChanged()

    override val navigation: Observable<FilmListNavigation> = navigationSubject
    override val refreshing: Observable<Boolean> = refreshingSubject

    override val error: Observable<String> = results
        .filter { it.state is ResultStateError }
        .map { result ->
            val error = (result.state as ResultStateError).error
            stringResources.getString(
                if (error.isNoNetworkError()) R.string.list_empty_check_connection else R.string.list_empty_problem_contact_cinema)
        }

    /**
     * Emits only after results, the day's ids, the search text and the sort order have each
     * emitted; the day's ids wait for the first result. A film shows when it had a session that
     * day and its category is not NONE, so a film in the results with no session that day is left
     * out.
     */
    override val films: Observable<List<FilmListDataModel>> =
        Observables.combineLatest(results, filmIdsOfDay, searchText, filterService.filmSorting) { result, ids, text, order ->
            shownFilms = result.data.orEmpty()
                .filter { it.id in ids && filmCategorizer.getFilmListCategory(it) != FilmCategorizer.FilmListCategory.NONE }
                .filter { text.isBlank() || it.title.contains(text.trim(), ignoreCase = true) }
                .sortedWith(comparatorFactory.getFilmComparatorForFilmListNowShowing(order))
            // distinctUntilChanged skips rebuilds that give equal rows. replay(1).refCount()
            // shares the rows between the adapter and isEmpty.
            shownFilms.map { it.toFilmListDataModel(cdnUrlFactory, stringResources, true) }
        }.distinctUntilChanged().replay(1).refCount()

    override fun isEmpty(): Observable<Boolean> = films.map { it.isEmpty() }

    override fun isLoading(): Observable<Boolean> = results.map { it.state == ResultStateLoading }

    override fun initialize() = filteredFilmsService.start()

    /**
     * Marks a swipe refresh; the next non-loading result in results sets it back to false.
     */
    override fun refresh() {
        refreshingSubject.onNext(true)
        filteredFilmsService.start()
    }

    override fun searchTextEntered(text: String) = searchText.onNext(text)

    override fun filmSelected(film: FilmListDataModel) {
        // Looks the id up among the films last shown; a row not in that list sends nothing.
        shownFilms.firstOrNull { it.id == film.filmId }?.let { navigationSubject.onNext(FilmListMovieSessionDestination(it)) }
    }

    override fun cinemaFilterSelected() = navigationSubject.onNext(FilmListCinemaFilterDestination())

    override fun datePickerSelected() = navigationSubject.onNext(FilmListCalendarDestination())

    /**
     * A new day restarts the session lookup through filmIdsOfDay and so rebuilds the rows.
     */
    override fun selectDate(day: CalendarDay) = this.day.onNext(day)
}
