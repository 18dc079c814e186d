/*
 * Shows the coming-soon film list by tying a view model's Rx streams to a data-bound layout.
 * onCreate injects dependencies, obtains the view model, wraps it in the bindable model and
 * initializes it; onCreateView must run after that, because it reads those lateinit fields to
 * inflate the layout, set up the list and subscribe to navigation, error, refresh, film,
 * empty/loading and search-query streams. Item clicks go back to the view model, and its
 * navigation events decide the next screen. All subscriptions share one container that is cleared
 * when the view is destroyed.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.films

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.google.inject.Inject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.adapters.FilmListAdapter
import nz.co.garlerex.android.movie.abc.adapters.decorators.sections.StickySectionsDecoration
import nz.co.garlerex.android.movie.abc.databinding.FragmentFilmListBinding
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderStateService
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController
import nz.co.garlerex.android.movie.abc.feature.films.OnFilmItemClickedListener
import nz.co.garlerex.android.movie.abc.feature.filter.cinemas.CinemaPickerActivity
import nz.co.garlerex.android.movie.abc.models.FilterPageType
import nz.co.garlerex.android.movie.abc.search.SearchManager
import nz.co.garlerex.android.movie.abc.statemachine.Action
import nz.co.garlerex.android.movie.abc.statemachine.IStateMachineActions
import nz.co.garlerex.android.movie.abc.ui.views.ViewUtils
import nz.co.garlerex.android.movie.abc.utils.ViewModelUtils
import nz.co.garlerex.android.movie.abc.utils.exhaustive
import nz.co.garlerex.android.movie.abc.utils.toRx
import unnamed.Logger

class ComingSoonFilmsFragment : Fragment(), OnFilmItemClickedListener {

    @Inject
    private lateinit var navigationController: NavigationController
    @Inject
    private lateinit var orderStateService: OrderStateService
    @Inject
    private lateinit var stateMachineActions: IStateMachineActions
    @Inject
    private lateinit var searchManager: SearchManager

    /**
     * Collects every subscription made in onCreateView; clear() in onDestroyView disposes them but
     * keeps the container usable for the next view.
     */
    private val disposables = CompositeDisposable()

    private lateinit var binding: FragmentFilmListBinding
    private lateinit var viewModel: ComingSoonFilmsViewModel
    private lateinit var dataBindingViewModel: FilmListDataBindingViewModel
    private lateinit var adapter: FilmListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before any @Inject field is read; they are all used in onCreateView callbacks.
        Injection.getInjector().injectMembers(this)

        // Any failure to create the view model is logged and rethrown with the class name, so the
        // fragment never runs without one.
        try {
            viewModel = ViewModelProviders.of(this, ViewModelUtils.viewModelFactory).get(ComingSoonFilmsViewModel::class.java as Class<ViewModel>) as ComingSoonFilmsViewModel
        } catch (exception: Exception) {
            Logger.d.e(exception)
            throw RuntimeException("Can not instantiate view model: ${ComingSoonFilmsViewModel::class.java.canonicalName}")
        }

        dataBindingViewModel = FilmListDataBindingViewModelImpl(viewModel)

        // Runs once per fragment instance, not per view, so recreating the view does not
        // initialize again.
        viewModel.initialize()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFilmListBinding.inflate(inflater, container, false)
        binding.viewModel = dataBindingViewModel

        adapter = FilmListAdapter(this, true, true)
        with(binding.list) {
            addItemDecoration(FilmListDecoration())
            layoutManager = LinearLayoutManager(this@ComingSoonFilmsFragment.context)
            setHasFixedSize(true)
            adapter = this@ComingSoonFilmsFragment.adapter
            // Sticky section headers come from the same adapter; context!! throws if the fragment
            // is not attached while the view is built.
            addItemDecoration(
                StickySectionsDecoration.Builder(this@ComingSoonFilmsFragment.adapter).setShadowDrawable(ContextCompat.getDrawable(this@ComingSoonFilmsFragment.context!!, R.drawable.bottom_shadow)).build()
            )
        }

        ViewUtils.applyTheme(binding.listSwipeRefreshLayout, context);

        viewModel.navigation
            .subscribe({ navigation: FilmListNavigation ->
                when (navigation) {
                    is FilmListMovieSessionDestination -> {
                        // Order state is reset for the chosen film before the state machine
                        // advances, so the CONTINUE step starts from that film.
                        orderStateService.resetOrderStateForFilmsFirstPurchaseFlow(navigation.film)
                        stateMachineActions.next(Action.CONTINUE)
                    }
                    is FilmListCalendarDestination -> {
                        // No action for the calendar destination
                    }
                    is FilmListFilterDestination -> navigationController.showFilterSettings(FilterPageType.ExperienceAndMovies)
                    is FilmListCinemaFilterDestination -> startActivity(Intent(context, CinemaPickerActivity::class.java))
                }.exhaustive
            }).addTo(disposables)

        viewModel.error
            .subscribe({ error ->
                view?.apply {
                    Snackbar
                        .make(this, error, Snackbar.LENGTH_LONG)
                        .setAction(R.string.label_retry) { viewModel.refresh() }
                        .show()
                }
            }).addTo(disposables)

        viewModel.refreshing
            .subscribe({ refresh -> dataBindingViewModel.swipeLayoutRefreshing.set(refresh) }).addTo(disposables)

        viewModel.films
            .subscribeBy(
                onError = { (Logger.d.e(it)) },
                onNext = { adapter.setItems(it, null, null) }
            )
            .addTo(disposables)

        // The combiner only sets flags, so the empty subscribe is needed to start it. Example:
        // loading with no swipe spinner gives isRefreshing true, which shows the loader and hides
        // the list and empty view; loading during a pull-to-refresh gives false, which keeps the
        // list visible when not empty.
        Observables.combineLatest(
            viewModel.isEmpty(),
            viewModel.isLoading()
        ) { empty, loading ->
            val isRefreshing = loading
                    && !dataBindingViewModel.swipeLayoutRefreshing.get()

            dataBindingViewModel.listIsVisible.set(!empty && !isRefreshing)
            // Same as empty && !isRefreshing: the empty view shows only for an empty result with
            // no loader.
            dataBindingViewModel.emptyViewVisible.set(!(!empty || isRefreshing))
            dataBindingViewModel.loadingViewVisible.set(isRefreshing)
        }.subscribe({})
            .addTo(disposables)

        searchManager.queryChangedEvent.toRx()
            .subscribe({
                // Null query events are ignored; only actual text reaches the view model.
                if (it != null) {
                    viewModel.searchTextEntered(it)
                }
            }).addTo(disposables)

        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }



    /**
     * The view model decides what a click does and reports it through the navigation stream.
     */
    override fun onItemClicked(filmListItem: FilmListDataModel) {
        viewModel.filmSelected(filmListItem)
    }
}
