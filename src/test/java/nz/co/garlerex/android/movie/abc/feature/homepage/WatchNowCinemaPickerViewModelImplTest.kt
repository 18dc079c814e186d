/*
 * Builds WatchNowCinemaPickerViewModelImpl over a CinemaService that serves a fixed cinema list
 * and one site group. It also uses a WatchNowService whose preferred cinema is held in a
 * BehaviorSubject. The items stream is turned into one string per row, so each test compares whole
 * lists after a selection or a search.
 */
package nz.co.garlerex.android.movie.abc.feature.homepage

import com.google.common.base.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.lang.reflect.Proxy
import nz.co.garlerex.android.movie.abc.appservice.CinemaService
import nz.co.garlerex.android.movie.abc.models.Cinema
import nz.co.garlerex.android.movie.abc.models.Session
import nz.co.garlerex.android.movie.mobileApi.models.SiteGroupEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The watch now cinema picker: cinemas under their site groups, the member's one marked, and search. */
class WatchNowCinemaPickerViewModelImplTest {

    private fun cinema(id: String, name: String) = Cinema().apply { setId(id); setName(name) }
    private val cinemas = listOf(cinema("1", "Queen Street"), cinema("2", "Sylvia Park"), cinema("3", "Riccarton"))
    /**
     * Only cinemas 1 and 2 belong to the group; cinema 3 is still listed, but without a group
     * header of its own.
     */
    private val groups = listOf(SiteGroupEntity("g", "Auckland").apply { addCinemaIds(listOf("1", "2")) })
    /**
     * Any CinemaService method other than the two the view model uses fails the test with its
     * name.
     */
    private val cinemaService = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CinemaService::class.java)) { _, method, _ ->
        when (method.name) {
            "getCinemasSingle" -> Single.just(cinemas)
            "getSiteGroups" -> Single.just(groups)
            else -> throw AssertionError(method.name)
        }
    } as CinemaService
    private val watchNow = object : WatchNowService {
        // Starts on cinemas[1], the cinema with id 2, which the picker must mark.
        override var preferredCinema: BehaviorSubject<Optional<Cinema>> = BehaviorSubject.createDefault(Optional.of(cinemas[1]))
        override val sessions: Observable<List<Session>> = Observable.never()
        override fun refreshSessions(): Completable = Completable.complete()
        override fun setPreferredCinema(cinemaId: String): Completable = Completable.fromAction {
            // An unknown id publishes an absent Optional rather than throwing.
            preferredCinema.onNext(Optional.fromNullable(cinemas.firstOrNull { it.id == cinemaId }))
        }
    }
    private val viewModel = WatchNowCinemaPickerViewModelImpl(cinemaService, watchNow)

    /**
     * A selected cinema gets a trailing " *". The header is a singleton, so it is matched by
     * equality rather than by type.
     */
    private fun describe(items: List<WatchNowCinemaPickerListItem>) = items.map {
        when (it) {
            WatchNowCinemaPickerListHeaderItem -> "header"
            is WatchNowCinemaPickerSiteGroupHeaderItem -> "group ${it.siteGroupName}"
            is WatchNowCinemaPickerCinemaItem -> it.cinema.name + if (it.cinema.isSelected) " *" else ""
        }
    }

    @Test
    fun cinemasStandUnderTheirGroupsAndPickingOneMarksIt() {
        val rows = viewModel.items.test()
        assertEquals(listOf("header", "group Auckland", "Queen Street", "Sylvia Park *", "Riccarton"), describe(rows.values().last()))
        // Index 4 is the third cinema: after the header and the group row, the cinemas follow in
        // order from index 2.
        viewModel.selectCinema(rows.values().last()[4] as WatchNowCinemaPickerCinemaItem).test().assertComplete()
        assertEquals(listOf("header", "group Auckland", "Queen Street", "Sylvia Park", "Riccarton *"), describe(rows.values().last()))
    }

    @Test
    fun aSearchKeepsMatchingCinemasAndSaysWhenNoneMatch() {
        val rows = viewModel.items.test()
        viewModel.searchTextEntered("park")
        // Matching ignores case, and the group header stays because one of its cinemas matches.
        assertEquals(listOf("header", "group Auckland", "Sylvia Park *"), describe(rows.values().last()))
        viewModel.searchTextEntered("Hamilton")
        // With no match the group header goes too, leaving only the top header.
        assertEquals(listOf("header"), describe(rows.values().last()))
        assertTrue(viewModel.emptySearchResults.get()!!)
    }
}
