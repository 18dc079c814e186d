/*
 * Builds the watch now cinema picker's rows from cinemas and site groups that are loaded once, the
 * preferred cinema and the search text, and sets the data-bound loading and no-results flags along
 * the way. Each change of search text or preferred cinema rebuilds the rows. Selecting a cinema
 * hands it to WatchNowService, whose preferredCinema update then marks it in the list.
 */
package nz.co.garlerex.android.movie.abc.feature.homepage

import androidx.databinding.ObservableField
import com.google.inject.Inject
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import nz.co.garlerex.android.movie.abc.appservice.CinemaService
import nz.co.garlerex.android.movie.abc.models.Cinema
import nz.co.garlerex.android.movie.mobileApi.models.SiteGroupEntity

class WatchNowCinemaPickerViewModelImpl @Inject constructor(
    private val cinemaService: CinemaService,
    private val watchNowService: WatchNowService
) : WatchNowCinemaPickerViewModel {

    override val loading = ObservableField(false)
    override val emptySearchResults = ObservableField(false)

    private val searchText = BehaviorSubject.createDefault("")

    /**
     * cache() loads once for the view model and replays the result to later subscribers, so
     * loading turns on only for that first load. A site group failure only loses the headings,
     * while a cinema failure fails the rows.
     */
    private val cinemasAndGroups: Observable<Pair<List<Cinema>, List<SiteGroupEntity>>> =
        Single.zip(cinemaService.getCinemasSingle(true), cinemaService.getSiteGroups().onErrorReturnItem(emptyList()),
            BiFunction { cinemas: List<Cinema>, groups: List<SiteGroupEntity> -> Pair(cinemas, groups) })
            .toObservable()
            .doOnSubscribe { loading.set(true) }
            .doFinally { loading.set(false) }
            .cache()

    override val items: Observable<List<WatchNowCinemaPickerListItem>> =
        Observables.combineLatest(cinemasAndGroups, watchNowService.preferredCinema, searchText) { (cinemas, groups), preferred, text ->
            val matching = cinemas.filter { text.isBlank() || it.name.orEmpty().contains(text.trim(), ignoreCase = true) }
            emptySearchResults.set(text.isNotBlank() && matching.isEmpty())
            buildItems(matching, groups, preferred.orNull()?.id)
        }

    private fun buildItems(cinemas: List<Cinema>, groups: List<SiteGroupEntity>, selectedId: String?): List<WatchNowCinemaPickerListItem> {
        fun item(cinema: Cinema) = WatchNowCinemaPickerCinemaItem(CinemaPickerViewData(cinema.id, cinema.name.orEmpty(), cinema.id == selectedId))
        val rows = mutableListOf<WatchNowCinemaPickerListItem>(WatchNowCinemaPickerListHeaderItem)
        val grouped = mutableSetOf<String>()
        // Example: group A with cinemas 1 and 2, group B with 3, and cinemas 1 to 4 give header,
        // A, 1, 2, B, 3, then 4. A group with no matching cinema is skipped, so no heading stands
        // alone.
        for (group in groups.filter { it.id != SiteGroupEntity.ALL_REGIONS_ID }) {
            val members = cinemas.filter { it.id in group.getCinemaIds() }
            if (members.isEmpty()) continue
            rows.add(WatchNowCinemaPickerSiteGroupHeaderItem(group.name))
            members.mapTo(rows) { item(it) }
            members.mapTo(grouped) { it.id }
        }
        // Cinemas of no group (or all of them, when there are no groups) follow without a heading.
        cinemas.filter { it.id !in grouped }.mapTo(rows) { item(it) }
        return rows
    }

    override fun searchTextEntered(text: String) = searchText.onNext(text)

    override fun selectCinema(item: WatchNowCinemaPickerCinemaItem): Completable =
        watchNowService.setPreferredCinema(item.cinema.id)
}
