/*
 * Builds its RecyclerView in code and first fills it with film rows for the order's cinema.
 * Picking a film swaps that same RecyclerView's adapter for a sessions adapter fed by a
 * FilmSessionsViewModel. The film load and the sessions stream both go into one
 * CompositeDisposable, which is cleared when the view is destroyed. Session, rating, bookmark and
 * trailer taps from the sessions list are passed to the view model or the film repository, while
 * call and location taps do nothing.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.inject.Inject
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import nz.co.garlerex.android.movie.abc.adapters.FilmListAdapter
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.films.FilmRepository
import nz.co.garlerex.android.movie.abc.feature.films.OnFilmItemClickedListener
import nz.co.garlerex.android.movie.abc.feature.sessions.FilmSessionsViewModel
import nz.co.garlerex.android.movie.abc.feature.sessions.SessionAdapterListener
import nz.co.garlerex.android.movie.abc.feature.sessions.SessionsListAdapter
import nz.co.garlerex.android.movie.abc.feature.sessions.playTrailerToRate
import nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.FilmDetailsModel
import nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.SessionModel
import nz.co.garlerex.android.movie.abc.interfaces.IFilterableActions
import nz.co.garlerex.android.movie.abc.models.Film
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrlHelper
import nz.co.garlerex.android.movie.abc.ui.fragments.components.films.FilmListDataModel
import nz.co.garlerex.android.movie.abc.ui.fragments.components.films.FilmListDecoration
import nz.co.garlerex.android.movie.abc.ui.fragments.components.films.toFilmListDataModel
import nz.co.garlerex.android.movie.abc.utils.ViewModelUtils
import unnamed.Logger

/**
 * The film list of the ticketing wizard once a cinema is chosen: the films showing at the order's
 * cinema. Picking one puts it on the order and shows its sessions there by day; picking a session
 * puts it on the order and moves the flow on.
 */
class WizardFilmListComponent : Fragment(), OnFilmItemClickedListener, SessionAdapterListener {

    /**
     * These members are injected in onCreate, not by constructor, so none of them may be used
     * before it runs.
     */
    @Inject
    private lateinit var orderState: OrderState
    @Inject
    private lateinit var filmRepository: FilmRepository
    @Inject
    private lateinit var loyaltyService: LoyaltyService
    @Inject
    private lateinit var cdnUrlFactory: CdnUrlHelper
    @Inject
    private lateinit var stringResources: StringResources

    /**
     * Set by the host; while it is null, nobody is told when the films are in.
     */
    private var filtersReadyListener: IFilterableActions.IFiltersReadyListener? = null
    /**
     * Holds every subscription this view makes. It is cleared rather than disposed in
     * onDestroyView, so it can take new subscriptions if the view is made again.
     */
    private val disposables = CompositeDisposable()
    /**
     * Kept so showSessions can swap its adapter and the trailer call can use it as an anchor.
     */
    private lateinit var list: RecyclerView
    /**
     * Set only in showSessions, so the session callbacks depend on a film having been picked
     * first.
     */
    private lateinit var sessionsViewModel: FilmSessionsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Members must be injected here, before onCreateView reads the repository and the order
        // state.
        Injection.getInjector().injectMembers(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val adapter = FilmListAdapter(this, false, true)
        list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        list.addItemDecoration(FilmListDecoration())
        list.adapter = adapter

        // Films are loaded for the single cinema on the order, with the member's login state read
        // once when the view is created. Each film is mapped to a list row before the switch to
        // the main thread. The load runs again every time the view is recreated.
        filmRepository.getFilms(listOf(orderState.cinemaId), true, loyaltyService.isMemberLoggedIn)
            .map { films -> films.map { it.toFilmListDataModel(cdnUrlFactory, stringResources, true) } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { Logger.e(it) }, onSuccess = {
                adapter.setItems(it, null, null)
                // The films are in, so the host may show the filter button.
                filtersReadyListener?.onFiltersReadyEvent()
            })
            .addTo(disposables)
        return list
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a film or session load that is still running, so it cannot touch a list whose view
        // is gone.
        disposables.clear()
    }

    fun setFiltersReadyListener(listener: IFilterableActions.IFiltersReadyListener?) {
        filtersReadyListener = listener
    }

    override fun onItemClicked(film: FilmListDataModel) {
        // The film is stored on the order first, because the trailer handler later reads the film
        // id back from the order.
        orderState.filmId = film.filmId
        showSessions(film.filmId)
    }

    /** The film's details, then its sessions at the order's cinema on the day picked in their calendar. */
    private fun showSessions(filmId: String) {
        // Scoped to this fragment, so picking another film reuses the same view model and calls
        // init again with the new id.
        sessionsViewModel = ViewModelProviders.of(this, ViewModelUtils.viewModelFactory).get(FilmSessionsViewModel::class.java)
        sessionsViewModel.init(filmId)
        val adapter = SessionsListAdapter(this)
        // The films adapter is dropped here, and the list shows sessions from now until the view
        // is rebuilt.
        list.adapter = adapter
        // Emits again whenever the details or the rows change, once both have emitted at least
        // once. The details row is put first only when it is Data. For example, Data plus three
        // session rows gives four items, while details that are not Data plus three rows gives
        // three.
        Observable.combineLatest(sessionsViewModel.filmDetailsModelObservable, sessionsViewModel.rowsObservable,
                BiFunction<FilmDetailsModel, List<Any>, List<Any>> { film, rows -> listOfNotNull(film as? FilmDetailsModel.Data) + rows })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { Logger.e(it) }, onNext = { adapter.submitList(it) })
            .addTo(disposables)
        sessionsViewModel.loadData(false)
    }

    /**
     * These three taps come from the sessions adapter, which exists only after showSessions has
     * set the view model.
     */
    override fun onSessionClicked(session: SessionModel) = sessionsViewModel.onSessionSelected(session)

    override fun onMovieRatingClicked() = sessionsViewModel.onMovieRatingClicked()

    override fun onMovieBookmarkChecked(checked: Boolean) = sessionsViewModel.onMovieBookmarkClicked(checked)

    override fun onTrailerRatingClicked() {
        // Uses the film id stored on the order in onItemClicked and the list as its view. The
        // returned disposable is tied to this view's lifetime.
        playTrailerToRate(filmRepository, orderState.filmId, list).addTo(disposables)
    }

    // The cinema's call and map are not on this list.
    override fun onCallClicked() {}

    override fun onLocationClicked() {}
}
