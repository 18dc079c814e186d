/*
 * Connects HomePageViewModel's streams to the screen. Items are capped to a number of films and
 * submitted to the adapter, status drives the refresh spinner, and navigation events become
 * NavigationController calls or the cinema picker dialog. Subscriptions are made in onStart and
 * cleared in onStop, so the screen gets updates only while it is visible. Row taps come back
 * through HomePageClickListener and go to the view model, except film taps, which go straight to
 * the navigation controller.
 */
package nz.co.garlerex.android.movie.abc.feature.homepage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import nz.co.garlerex.android.movie.abc.databinding.FragmentHomePageBinding
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.actionbar.setupActionBar
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController
import nz.co.garlerex.android.movie.abc.ui.fragments.content.VistaContentFragment
import nz.co.garlerex.android.movie.abc.utils.ViewModelUtils
import nz.co.garlerex.android.movie.abc.utils.exhaustive
import unnamed.Logger

/**
 * Limit on recommended film rows passed to the adapter; the other row kinds are not counted.
 */
private const val MAX_HOME_PAGE_FILMS = 10

/**
 * The home page: adverts, the watch now sessions of the member's cinema, the recommended films and
 * a button into the ticketing flow.
 */
class HomePageFragment : VistaContentFragment(), HomePageClickListener {

    /**
     * Set by field injection; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    private lateinit var navigationController: NavigationController

    private lateinit var viewModel: HomePageViewModel
    private lateinit var binding: FragmentHomePageBinding
    /**
     * A field, so the same adapter and its current list are reused when the view is recreated.
     */
    private val adapter = HomePageAdapter(this)
    /**
     * Holds the onStart subscriptions. onStop calls clear rather than dispose, so the container
     * can be reused on the next onStart.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the factory fails, the original exception is only logged, and the thrown
        // RuntimeException carries just the class name.
        viewModel = try {
            @Suppress("UNCHECKED_CAST")
            ViewModelProviders.of(this, ViewModelUtils.viewModelFactory)
                .get(HomePageViewModel::class.java as Class<ViewModel>) as HomePageViewModel
        } catch (e: Exception) {
            Logger.instance.e(e)
            throw RuntimeException("Can not instantiate view model: ${HomePageViewModel::class.java.canonicalName}")
        }
    }

    /**
     * Relies on onCreate having set viewModel, which is read here for the button text and
     * listeners.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomePageBinding.inflate(inflater, container, false)
        (activity as? AppCompatActivity)?.let { setupActionBar(it, binding.actionBar.toolbar) }
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(HomePageMarginItemDecoration())
            adapter = this@HomePageFragment.adapter
        }
        // A swipe only asks for a refresh; the spinner is switched off later by the status stream.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.homepageWatchMoreButton.text = viewModel.watchMoreButtonText
        binding.homepageWatchMoreButton.setOnClickListener { viewModel.onWatchMoreClicked() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        viewModel.items
            .map { items ->
                // Only the first films of the list are shown; the other rows all stay.
                var films = 0
                // The counter is local to each emission, and ++films runs only for film rows
                // because || short-circuits. For example, a header, 12 films and a retry row give
                // the header, films 1 to 10 and the retry row.
                items.filter { it !is HomePageRecommendedFilmItem || ++films <= MAX_HOME_PAGE_FILMS }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { Logger.instance.e(it) }, onNext = { adapter.submitList(it) })
            .addTo(disposables)

        viewModel.status
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.swipeRefreshLayout.isRefreshing = it is StateLoading }
            .addTo(disposables)

        viewModel.navigation
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { navigation ->
                when (navigation) {
                    // Each event is handled once, on the main thread; only the cinema picker is
                    // shown by this fragment itself.
                    GoToCinemaPickerPage -> showCinemaPicker()
                    GoToCinemasList -> navigationController.showCinemaList()
                    GoToFoodWizard -> navigationController.showFoodWizard()
                    GoToMoviesList -> navigationController.showMovieList()
                    GoToTicketList -> navigationController.showTicketSelection()
                }.exhaustive
            }
            .addTo(disposables)
    }

    override fun onStop() {
        // Clearing before super.onStop stops any further emissions from touching the views.
        disposables.clear()
        super.onStop()
    }

    /**
     * The watch now cinema picker, as a dialog over the home page; picking a cinema closes it.
     */
    private fun showCinemaPicker() {
        // The picker has its own view model and disposables, separate from the fragment's, so
        // onStop does not end them.
        val pickerViewModel = Injection.getInjector().getInstance(WatchNowCinemaPickerViewModel::class.java)
        val list = RecyclerView(requireContext()).apply { layoutManager = LinearLayoutManager(context) }
        val pickerDisposables = CompositeDisposable()
        // lateinit because the click listener refers to the dialog before it is built; a click can
        // only come after show() has assigned it.
        lateinit var dialog: AlertDialog
        val pickerAdapter = WatchNowCinemaPickerAdapter(object : WatchNowCinemaPickerListener {
            override fun onCinemaClicked(item: WatchNowCinemaPickerCinemaItem) {
                // This subscription is not added to pickerDisposables, so dismissing the dialog
                // does not cancel the selection.
                pickerViewModel.selectCinema(item).subscribe({}, { Logger.instance.e(it) })
                dialog.dismiss()
            }
        })
        list.adapter = pickerAdapter
        pickerViewModel.items
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { Logger.instance.e(it) }, onNext = { pickerAdapter.setItems(it) })
            .addTo(pickerDisposables)
        // Whether the dialog closes by cancel, by an outside tap or after a pick, dismissal
        // disposes the picker's item subscription.
        dialog = AlertDialog.Builder(requireContext())
            .setView(list)
            .setNegativeButton(android.R.string.cancel, null)
            .setOnDismissListener { pickerDisposables.dispose() }
            .show()
    }

    /**
     * Session taps are handled by the view model, which may emit a navigation event.
     */
    override fun onWatchNowSessionClicked(session: WatchNowSession) = viewModel.onWatchNowSessionClicked(session)

    /**
     * Film taps skip the view model and open ticketing directly with the film's id.
     */
    override fun onRecommendedFilmClick(film: HomePageFilmViewData) =
        navigationController.showTicketingWizardWithFilmIdFromHomepage(film.filmId, true)

    /**
     * The retry row runs the same refresh as a pull to refresh.
     */
    override fun onRetryClick() = viewModel.refresh()

    override fun onChangeCinemaClicked() = viewModel.onChangeCinemaClicked()
}
