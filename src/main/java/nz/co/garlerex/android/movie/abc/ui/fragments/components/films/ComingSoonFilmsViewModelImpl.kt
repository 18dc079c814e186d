/*
 * Turns the filtered film results into the rows of the coming-soon list. One shared, replayed
 * results stream feeds the error messages, the loading flag and the rows; the rows also combine it
 * with the latest search text. refresh sets refreshing to true until the next non-loading result
 * clears it. Each rebuild keeps the matching films in shownFilms, so filmSelected can map a tapped
 * row back to its Film and emit a navigation event. Nothing loads until initialize or refresh
 * starts the service.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.films

import androidx.lifecycle.ViewModel
import com.google.inject.Inject
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.filter.services.FilteredFilmsService
import nz.co.garlerex.android.movie.abc.models.Film
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrlHelper
import nz.co.garlerex.android.movie.abc.ui.utils.FilmCategorizer
import nz.co.garlerex.android.movie.abc.utils.ResultData
import nz.co.garlerex.android.movie.abc.utils.ResultStateError
import nz.co.garlerex.android.movie.abc.utils.ResultStateLoading
import nz.co.garlerex.android.movie.abc.utils.isNoNetworkError

/**
 * The films of the filtered cinemas that have not opened yet, soonest first, narrowed by the
 * search text.
 */
class ComingSoonFilmsViewModelImpl @Inject constructor(
    private val filteredFilmsService: FilteredFilmsService,
    private val filmCategorizer: FilmCategorizer,
    private val cdnUrlFactory: CdnUrlHelper,
    private val stringResources: StringResources
) : ViewModel(), ComingSoonFilmsViewModel {

    /**
     * Starts empty so that combineLatest in films can emit before any search is entered.
     */
    private val searchText = BehaviorSubject.createDefault("")
    private val refreshingSubject = BehaviorSubject.createDefault(false)
    private val navigationSubject = PublishSubject.create<FilmListNavigation>()
    private var shownFilms: List<Film> = emptyList()

    /**
     * replay(1).refCount() shares one upstream subscription among error, films and isLoading, and
     * gives a late subscriber the latest result. Any non-loading result, success or error, ends a
     * swipe refresh.
     */
    private val results: Observable<ResultData<List<Film>>> = filteredFilmsService.filteredFilms
        .doOnNext { if (it.state != ResultStateLoading) refreshingSubject.onNext(false) }
        .replay(1).refCount()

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
     * Search text ' star ' is trimmed to 'star' and matched against titles ignoring case; blank
     * text keeps every coming-soon film. distinctUntilChanged drops a rebuild that yields equal
     * rows.
     */
    override val films: Observable<List<FilmListDataModel>> =
        Observables.combineLatest(results, searchText) { result, text ->
            shownFilms = result.data.orEmpty()
                .filter { isComingSoon(it) && (text.isBlank() || it.title.contains(text.trim(), ignoreCase = true)) }
                .sortedBy { it.openingDate }
            shownFilms.map { it.toFilmListDataModel(cdnUrlFactory, stringResources, null) }
        }.distinctUntilChanged()

    /**
     * Advance-sale films count as coming soon too; every other category is left out.
     */
    private fun isComingSoon(film: Film): Boolean = when (filmCategorizer.getFilmListCategory(film)) {
        FilmCategorizer.FilmListCategory.COMING_SOON, FilmCategorizer.FilmListCategory.ADVANCE_SALE -> true
        else -> false
    }

    override fun isEmpty(): Observable<Boolean> = films.map { it.isEmpty() }

    override fun isLoading(): Observable<Boolean> = results.map { it.state == ResultStateLoading }

    override fun initialize() = filteredFilmsService.start()

    override fun refresh() {
        refreshingSubject.onNext(true)
        filteredFilmsService.start()
    }

    override fun searchTextEntered(text: String) = searchText.onNext(text)

    override fun filmSelected(film: FilmListDataModel) {
        // Looks the id up among the films last shown; a row missing from that list sends no
        // navigation.
        shownFilms.firstOrNull { it.id == film.filmId }?.let { navigationSubject.onNext(FilmListMovieSessionDestination(it)) }
    }
}
