/*
 * Binds the now-showing view model to the list screen. onCreate injects members, gets the view
 * model from the fragment's ViewModel store and starts the first load. onCreateView inflates the
 * binding, copies each view model stream into the bindable state of dataBindingViewModel or into
 * the adapter, and turns navigation events into screen changes. All these subscriptions go into
 * disposables, which onDestroyView clears, so a recreated view subscribes afresh without doubling
 * them.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.films

import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.google.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.adapters.FilmListAdapter
import nz.co.garlerex.android.movie.abc.databinding.FragmentNowShowingFilmListBinding
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderStateService
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController
import nz.co.garlerex.android.movie.abc.feature.films.OnFilmItemClickedListener
import nz.co.garlerex.android.movie.abc.feature.filter.cinemas.CinemaPickerActivity
import nz.co.garlerex.android.movie.abc.models.FilterPageType
import nz.co.garlerex.android.movie.abc.search.SearchManager
import nz.co.garlerex.android.movie.abc.statemachine.Action
import nz.co.garlerex.android.movie.abc.statemachine.IStateMachineActions
import nz.co.garlerex.android.movie.abc.utils.ViewModelUtils
import nz.co.garlerex.android.movie.abc.utils.exhaustive
import nz.co.garlerex.android.movie.abc.utils.toRx
import unnamed.Logger

/**
 * Film list of the films showing on a chosen day, with a calendar to pick the day and a line
 * naming the filtered cinemas; view-scoped subscriptions are made in onCreateView and cleared in
 * onDestroyView.
 */
class NowShowingFilmsFragment : Fragment(), OnFilmItemClickedListener {

    @Inject
    private lateinit var navigationController: NavigationController
    @Inject
    private lateinit var orderStateService: OrderStateService
    @Inject
    private lateinit var stateMachineActions: IStateMachineActions
    @Inject
    private lateinit var searchManager: SearchManager

    /**
     * Cleared rather than disposed in onDestroyView, so it can take new subscriptions when the
     * view is created again.
     */
    private val disposables = CompositeDisposable()

    private lateinit var binding: FragmentNowShowingFilmListBinding
    private lateinit var viewModel: NowShowingFilmsViewModel
    private lateinit var dataBindingViewModel: NowShowingFilmListDataBindingViewModel
    private lateinit var adapter: FilmListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Members must be injected before anything below reads them.
        Injection.getInjector().injectMembers(this)
        try {
            // get needs a ViewModel subclass, so the interface class is cast to Class<ViewModel>
            // and the result cast back. Any failure is logged and rethrown as a RuntimeException
            // naming the view model.
            @Suppress("UNCHECKED_CAST")
            viewModel = ViewModelProviders.of(this, ViewModelUtils.viewModelFactory).get(NowShowingFilmsViewModel::class.java as Class<ViewModel>) as NowShowingFilmsViewModel
        } catch (exception: Exception) {
            Logger.d.e(exception)
            throw RuntimeException("Can not instantiate view model: ${NowShowingFilmsViewModel::class.java.canonicalName}")
        }
        dataBindingViewModel = NowShowingFilmListDataBindingViewModelImpl(viewModel)
        // Called in onCreate rather than onCreateView, so the load starts once per fragment
        // instance rather than once per view.
        viewModel.initialize()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNowShowingFilmListBinding.inflate(inflater, container, false)
        binding.viewModel = dataBindingViewModel
        binding.containerFilmList.viewModel = dataBindingViewModel

        adapter = FilmListAdapter(this, false, true)
        with(binding.containerFilmList.list) {
            addItemDecoration(FilmListDecoration())
            layoutManager = LinearLayoutManager(this@NowShowingFilmsFragment.context)
            adapter = this@NowShowingFilmsFragment.adapter
        }

        // A session destination first resets the order for the films-first purchase flow with the
        // chosen film, then tells the state machine to continue. The calendar destination
        // refreshes the date range and toggles the calendar open or closed.
        viewModel.navigation
            .subscribe { navigation: FilmListNavigation ->
                when (navigation) {
                    is FilmListMovieSessionDestination -> {
                        orderStateService.resetOrderStateForFilmsFirstPurchaseFlow(navigation.film)
                        stateMachineActions.next(Action.CONTINUE)
                    }
                    is FilmListCalendarDestination -> {
                        dataBindingViewModel.refreshCalendarDateRange()
                        dataBindingViewModel.calendarOpened.set(!dataBindingViewModel.calendarOpened.get())
                    }
                    is FilmListFilterDestination -> navigationController.showFilterSettings(FilterPageType.ExperienceAndMovies)
                    is FilmListCinemaFilterDestination -> startActivity(Intent(context, CinemaPickerActivity::class.java))
                }.exhaustive
            }.addTo(disposables)

        viewModel.selectedDate
            .subscribe { day ->
                dataBindingViewModel.selectedDate.set(day)
                // The pattern gives titles like 'Tue 5 Mar'; choosing a day also closes the
                // calendar.
                dataBindingViewModel.selectedDateTitle.set(DateFormat.format("EEE d MMM", day.date).toString())
                dataBindingViewModel.calendarOpened.set(false)
            }.addTo(disposables)

        viewModel.selectedCinemaNames
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { Logger.d.e(it) }, onNext = { dataBindingViewModel.selectedCinemaNames.set(it) })
            .addTo(disposables)

        viewModel.error
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { error ->
                view?.let {
                    // Shown only while the view exists. Retry calls refresh, so refreshing stays
                    // true until the next result arrives.
                    Snackbar.make(it, error, Snackbar.LENGTH_LONG)
                        .setAction(R.string.label_retry) { viewModel.refresh() }
                        .show()
                }
            }.addTo(disposables)

        viewModel.refreshing
            .subscribe { refresh -> dataBindingViewModel.swipeLayoutRefreshing.set(refresh) }.addTo(disposables)

        viewModel.films
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { Logger.d.e(it) }, onNext = { adapter.setItems(it, null, null) })
            .addTo(disposables)

        // Only a load that the swipe layout did not start shows the full loading view; during a
        // swipe refresh the list or empty view stays up. For example, empty=true and loading=true
        // with no swipe shows only the loading view, while the same values during a swipe show the
        // empty view.
        Observables.combineLatest(viewModel.isEmpty(), viewModel.isLoading()) { empty, loading ->
            val isRefreshing = loading && !dataBindingViewModel.swipeLayoutRefreshing.get()
            dataBindingViewModel.listIsVisible.set(!empty && !isRefreshing)
            dataBindingViewModel.emptyViewVisible.set(empty && !isRefreshing)
            dataBindingViewModel.loadingViewVisible.set(isRefreshing)
        }.observeOn(AndroidSchedulers.mainThread()).subscribe({}, { Logger.d.e(it) }).addTo(disposables)

        searchManager.queryChangedEvent.toRx()
            .subscribe { if (it != null) viewModel.searchTextEntered(it) }.addTo(disposables)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the view-scoped subscriptions go; the view model and its service keep running.
        disposables.clear()
    }

    override fun onItemClicked(filmListItem: FilmListDataModel) {
        viewModel.filmSelected(filmListItem)
    }
}
