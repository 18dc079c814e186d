package nz.co.garlerex.android.movie.abc.ui.fragments.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import nz.co.garlerex.android.movie.abc.adapters.FilmListAdapter
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.films.FilmRepository
import nz.co.garlerex.android.movie.abc.feature.films.OnFilmItemClickedListener
import nz.co.garlerex.android.movie.abc.interfaces.IFilterableActions
import nz.co.garlerex.android.movie.abc.models.Film
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrlHelper
import nz.co.garlerex.android.movie.abc.statemachine.Action
import nz.co.garlerex.android.movie.abc.statemachine.IStateMachineActions
import nz.co.garlerex.android.movie.abc.ui.fragments.components.films.FilmListDataModel
import nz.co.garlerex.android.movie.abc.ui.fragments.components.films.FilmListDecoration
import nz.co.garlerex.android.movie.abc.ui.fragments.components.films.toFilmListDataModel
import unnamed.Logger

/**
 * The film list of the ticketing wizard once a cinema is chosen: the films showing at the order's
 * cinema. Picking one puts it on the order and moves the flow on.
 */
class WizardFilmListComponent : Fragment(), OnFilmItemClickedListener {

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
    @Inject
    private lateinit var stateMachineActions: IStateMachineActions

    private var filtersReadyListener: IFilterableActions.IFiltersReadyListener? = null
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injection.getInjector().injectMembers(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val adapter = FilmListAdapter(this, false, true)
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        list.addItemDecoration(FilmListDecoration())
        list.adapter = adapter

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
        disposables.clear()
    }

    fun setFiltersReadyListener(listener: IFilterableActions.IFiltersReadyListener?) {
        filtersReadyListener = listener
    }

    override fun onItemClicked(film: FilmListDataModel) {
        orderState.filmId = film.filmId
        stateMachineActions.next(Action.CONTINUE)
    }
}
