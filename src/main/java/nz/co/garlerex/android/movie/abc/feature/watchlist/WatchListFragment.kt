/*
 * Wires the watch list screen to WatchListViewModel. onCreate gets the view model from the shared
 * factory. onCreateView inflates the binding and hooks up the adapter, the retry button and the
 * toolbar. onStart subscribes to three view model streams: the list stream drives the loading,
 * error and empty views and the adapter, the message stream shows a toast per outcome, and the
 * navigation stream opens the film's ticketing flow. All three subscriptions share one
 * CompositeDisposable that onStop clears, so they run only while the fragment is started.
 */
package nz.co.garlerex.android.movie.abc.feature.watchlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.google.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.FragmentWatchListBinding
import nz.co.garlerex.android.movie.abc.feature.actionbar.setupActionBar
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController
import nz.co.garlerex.android.movie.abc.ui.fragments.content.VistaContentFragment
import nz.co.garlerex.android.movie.abc.utils.ResultStateError
import nz.co.garlerex.android.movie.abc.utils.ResultStateLoading
import nz.co.garlerex.android.movie.abc.utils.ViewModelUtils
import nz.co.garlerex.android.movie.abc.utils.exhaustive
import unnamed.Logger

/**
 * The member's watch list: a card per film, with a button that takes the film off (or back on)
 * the list, and a tap that opens the film's sessions.
 */
class WatchListFragment : VistaContentFragment(), WatchListListener {

    /**
     * Filled by field injection; it is used only inside the navigation subscription.
     */
    @Inject
    private lateinit var navigationController: NavigationController

    private lateinit var viewModel: WatchListViewModel
    private lateinit var binding: FragmentWatchListBinding
    /**
     * Built with the fragment as its listener, so card and bookmark taps come back to
     * onFilmClicked and onWatchlistButtonClicked.
     */
    private val adapter = WatchListAdapter(this)
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory hands back a ViewModel, hence the unchecked cast. Any failure is logged and
        // rethrown as a RuntimeException that names the class, so the fragment never runs without
        // a view model.
        viewModel = try {
            @Suppress("UNCHECKED_CAST")
            ViewModelProviders.of(this, ViewModelUtils.viewModelFactory)
                .get(WatchListViewModel::class.java as Class<ViewModel>) as WatchListViewModel
        } catch (e: Exception) {
            Logger.instance.e(e)
            throw RuntimeException("Can not instantiate view model: ${WatchListViewModel::class.java.canonicalName}")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment's container attaches the returned root
        // itself.
        binding = FragmentWatchListBinding.inflate(inflater, container, false)
        binding.watchList.adapter = adapter
        binding.errorStateRetryButton.setOnClickListener { viewModel.selectRetry() }
        (activity as? AppCompatActivity)?.let { setupActionBar(it, binding.actionBar.toolbar) }
        binding.actionBar.toolbar.setTitle(R.string.loyaltydetails_watchlist)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // onStart follows onCreateView, so binding is set here. Example: a loading result shows
        // only the progress view. A success with no films shows only the empty view. An error
        // shows the error view and still submits whatever data it carries.
        viewModel.getWatchList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { Logger.instance.e(it) }, onNext = { result ->
                val films = result.data.orEmpty()
                val loading = result.state == ResultStateLoading
                val failed = result.state is ResultStateError
                binding.loading.visibility = if (loading) View.VISIBLE else View.GONE
                binding.errorState.visibility = if (failed) View.VISIBLE else View.GONE
                binding.emptyState.visibility = if (!loading && !failed && films.isEmpty()) View.VISIBLE else View.GONE
                adapter.submitList(films)
            })
            .addTo(disposables)

        // Each outcome goes through messageText to a string resource id, which Toast.makeText
        // takes directly.
        viewModel.message
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result -> Toast.makeText(context, result.messageText(), Toast.LENGTH_SHORT).show() }
            .addTo(disposables)

        viewModel.navigation
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { navigation ->
                when (navigation) {
                    is WatchlistNavigation.MovieSessionList ->
                        navigationController.showTicketingWizardWithFilmIdFromWatchList(navigation.filmId, true)
                }.exhaustive
            }
            .addTo(disposables)
    }

    override fun onStop() {
        // Unlike dispose, clear leaves the container usable, so the next onStart can add fresh
        // subscriptions to it.
        disposables.clear()
        super.onStop()
    }

    /**
     * Both listener calls pass straight to the view model, which decides what to emit.
     */
    override fun onFilmClicked(filmId: String) = viewModel.selectFilm(filmId)

    override fun onWatchlistButtonClicked(isChecked: Boolean, filmId: String) =
        viewModel.toggleWatchlistIcon(isChecked, filmId)
}

/** The message that tells the user how a watch list change ended. */
fun WatchListOperationViewResult.messageText(): Int = when (this) {
    // Each of the four results has its own string resource, so a new result needs a new branch
    // here.
    WatchListOperationViewResult.WatchListAddSuccess -> R.string.watchlist_add_success
    WatchListOperationViewResult.WatchListAddFail -> R.string.watchlist_add_fail
    WatchListOperationViewResult.WatchListRemoveSuccess -> R.string.watchlist_remove_success
    WatchListOperationViewResult.WatchListRemoveFail -> R.string.watchlist_remove_fail
}.exhaustive
