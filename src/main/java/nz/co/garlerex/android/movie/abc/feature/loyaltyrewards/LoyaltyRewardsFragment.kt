/*
 * Shows the rewards list screen. onCreate gets the view model and the disposable container, and
 * onCreateView builds the list and toolbar. onStart subscribes to the view model's rewards stream
 * and asks it to refresh. onStop drops the subscription and saves the scroll position so the next
 * onStart can restore it. Tapping a row goes through the adapter's listener to the navigation
 * controller with that reward's recognitionId.
 */
package nz.co.garlerex.android.movie.abc.feature.loyaltyrewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.FragmentLoyaltyRewardsBinding
import nz.co.garlerex.android.movie.abc.feature.actionbar.setupActionBar
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController
import nz.co.garlerex.android.movie.abc.ui.fragments.components.films.FilmListDecoration
import nz.co.garlerex.android.movie.abc.ui.fragments.content.VistaContentFragment
import nz.co.garlerex.android.movie.abc.utils.ResultData
import nz.co.garlerex.android.movie.abc.utils.ResultStateError
import nz.co.garlerex.android.movie.abc.utils.ViewModelUtils
import nz.co.garlerex.android.movie.abc.utils.isNoNetworkError
import com.google.inject.Inject
import unnamed.Logger

class LoyaltyRewardsFragment : VistaContentFragment() {

    private lateinit var viewModel: LoyaltyRewardsViewModel
    private lateinit var disposables: CompositeDisposable
    private lateinit var binding: FragmentLoyaltyRewardsBinding
    /**
     * Saved in onStop and used to scroll back when data arrives after the next onStart.
     */
    private var firstVisibleItemPosition: Int = 0
    @Inject
    private lateinit var navigationController: NavigationController

    private lateinit var adapter: LoyaltyRewardsAdapter

    /**
     * No-network errors get a fixed connection message and other errors use their localized
     * message. A null or empty message shows no toast.
     */
    private fun showErrorMessage(e: Throwable) {
        val message = if (e.isNoNetworkError()) {
            getString(R.string.list_empty_check_connection)
        } else {
            e.localizedMessage
        }

        if (!message.isNullOrEmpty()) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any failure while building the view model is logged and rethrown, so the screen never
        // continues without one.
        viewModel = try {
            ViewModelProviders.of(this, ViewModelUtils.viewModelFactory)
                .get(LoyaltyRewardsViewModel::class.java as Class<ViewModel>) as LoyaltyRewardsViewModel
        } catch (e: Exception) {
            Logger.instance.e(e)
            throw RuntimeException("Can not instantiate view model: ${LoyaltyRewardsViewModel::class.java.canonicalName}")
        }

        // Created once per fragment instance. onStop only clears it, so it stays usable for each
        // later onStart.
        disposables = CompositeDisposable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoyaltyRewardsBinding.inflate(inflater, container, false)

        adapter = LoyaltyRewardsAdapter(object : LoyaltyRewardsListener {
            override fun onRewardsClicked(recognitionId: String) {
                navigationController.showRewardDetails(recognitionId)
            }
        })

        binding.list.adapter = adapter
        binding.list.addItemDecoration(FilmListDecoration())

        // Needs the fragment to be attached to an AppCompatActivity, otherwise the non-null
        // assertion or the cast throws.
        setupActionBar(activity!! as AppCompatActivity, binding.actionBar.toolbar)
        binding.actionBar.toolbar.setTitle(R.string.menu_heading_rewards)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Results are handled on the main thread because they touch views. The empty state shows
        // for null or empty data. Data is submitted before any error in the same result is
        // reported, so rows that come with an error result are still shown alongside the toast.
        viewModel.rewards
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { result ->
                    binding.emptyState.visibility = if (result.data.isNullOrEmpty()) View.VISIBLE else View.GONE
                    result.data?.let {
                        adapter.submitList(it)
                        binding.list.layoutManager?.scrollToPosition(firstVisibleItemPosition)
                    }

                    when (val resultState = result.state) {
                        is ResultStateError -> showErrorMessage(resultState.error)
                        else -> {}
                    }
                },
                onError = { throwable -> showErrorMessage(throwable) }
            )
            .also {
                disposables += it
            }

        // Called only after subscribing, so the subscription is already in place when the refresh
        // is requested.
        viewModel.refresh()
    }

    override fun onStop() {
        // Clearing ends the rewards subscription but keeps the container reusable. The first fully
        // visible row is then recorded so the next onStart can restore the scroll position.
        disposables.clear()
        val layoutManager = binding.list.layoutManager as LinearLayoutManager
        firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        super.onStop()
    }
}
