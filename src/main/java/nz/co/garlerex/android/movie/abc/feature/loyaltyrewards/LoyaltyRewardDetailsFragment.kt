/*
 * Shows the details of one loyalty reward, picked by a recognition ID passed in the fragment
 * arguments, and sends the user to the cinema, movie or food screens when the action button is
 * pressed. onCreate gets the view model and reads the ID, and onCreateView inflates the binding
 * and toolbar. onStart subscribes to the view model's details and navigation streams and then
 * calls start with the ID. Both subscriptions go into one CompositeDisposable that onStop clears,
 * so they are rebuilt on every start.
 */
package nz.co.garlerex.android.movie.abc.feature.loyaltyrewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import io.reactivex.android.schedulers.AndroidSchedulers
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.IDateFormatProvider
import nz.co.garlerex.android.movie.abc.databinding.FragmentRewardDetailBinding
import nz.co.garlerex.android.movie.abc.feature.actionbar.setupActionBar
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController
import nz.co.garlerex.android.movie.abc.formatting.LoyaltyRewardPriceFormatter
import nz.co.garlerex.android.movie.abc.ui.fragments.content.VistaContentFragment
import nz.co.garlerex.android.movie.abc.ui.views.setRewardItemRemainingText
import nz.co.garlerex.android.movie.abc.utils.ResultStateError
import nz.co.garlerex.android.movie.abc.utils.ViewModelUtils
import nz.co.garlerex.android.movie.abc.utils.isNoNetworkError
import io.reactivex.disposables.CompositeDisposable
import com.google.inject.Inject
import unnamed.Logger

class LoyaltyRewardDetailsFragment : VistaContentFragment() {

    companion object {
        const val TAG = "LoyaltyRewardDetailsFragment"

        private const val ARG_RECOGNITION_ID = "recognitionId"

        /**
         * The ID is stored in the arguments bundle rather than a field, so it comes back when the
         * fragment is recreated; onCreate reads it under the same key.
         */
        fun newInstance(recognitionId: String): LoyaltyRewardDetailsFragment {
            val bundle = Bundle()
            bundle.putString(ARG_RECOGNITION_ID, recognitionId)

            val fragment = LoyaltyRewardDetailsFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    @Inject
    private lateinit var loyaltyRewardPriceFormatter: LoyaltyRewardPriceFormatter

    @Inject
    private lateinit var dateFormatProvider: IDateFormatProvider

    @Inject
    private lateinit var navigationController: NavigationController

    private lateinit var viewModel: LoyaltyRewardDetailsViewModel

    private lateinit var disposables: CompositeDisposable

    private lateinit var binding: FragmentRewardDetailBinding

    private lateinit var recognitionId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any failure while creating the view model is logged and rethrown as a RuntimeException
        // naming the class, so the fragment never runs without one.
        viewModel = try {
            ViewModelProviders.of(this, ViewModelUtils.viewModelFactory)
                .get(LoyaltyRewardDetailsViewModel::class.java as Class<ViewModel>) as LoyaltyRewardDetailsViewModel
        } catch (e: Exception) {
            Logger.instance.e(e)
            throw RuntimeException("Can not instantiate view model: " + LoyaltyRewardDetailsViewModel::class.java.canonicalName)
        }

        // Missing arguments or a missing ID fall back to an empty string, which is still passed to
        // viewModel.start in onStart.
        recognitionId = arguments?.getString(ARG_RECOGNITION_ID) ?: ""
        disposables = CompositeDisposable()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRewardDetailBinding.inflate(inflater, container, false)
        // Needs the fragment to be attached, since activity!! throws otherwise; the title stays
        // blank until details arrive and set it.
        setupActionBar(activity!! as AppCompatActivity, binding.actionBar.toolbar)

        binding.actionBar.toolbar.title = ""

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        binding.navigationButton.setOnClickListener {
            viewModel.selectAction()
        }

        // Results are handled on the main thread. One result can carry both data and an error
        // state, so any data is rendered first and the error toast is shown after it.
        viewModel.loyaltyDetailsData
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                result.data?.let { details ->
                    val resources = binding.root.resources

                    binding.viewData = details
                    binding.rewardTitle.text = details.title
                    binding.actionBar.toolbar.title = details.title
                    binding.rewardPrice.text = details.price?.let { loyaltyRewardPriceFormatter.toStringValue(it, null) }

                    binding.rewardPrice.visibility = if (details.price != null) VISIBLE else GONE

                    // Text is built only when an expiry date exists: the date is formatted with
                    // the full month name and then placed into the string resource. Visibility
                    // follows whether that text ended up empty.
                    binding.expireDate.text = details.expiryDate
                        ?.let { dateFormatProvider.longDateFullMonth(it) }
                        ?.let { resources.getString(R.string.loyalty_rewards_expiry, it) }
                    binding.expireDate.visibility = if (!binding.expireDate.text.isNullOrEmpty()) VISIBLE else GONE

                    binding.remaining.setRewardItemRemainingText(details.numberOfItemsRemaining)
                    binding.remaining.visibility = if (details.numberOfItemsRemaining != null) VISIBLE else GONE

                    // An empty action text hides the whole footer with INVISIBLE, which keeps its
                    // layout space. Otherwise the help text shows only when helper is non-empty.
                    if (details.actionText.isNotEmpty()) {
                        binding.navigationButton.text = details.actionText
                        if (details.helper.isNotEmpty()) binding.helpText.text = details.helper
                        binding.helpText.visibility = if (details.helper.isNotEmpty()) VISIBLE else GONE

                    } else {
                        binding.footer.visibility = INVISIBLE
                    }

                }

                if (result.state is ResultStateError) {
                    showErrorMessage((result.state as ResultStateError).error)
                }
            }, { showErrorMessage(it) })
            .also { disposables.add(it) }

        // Each navigation event maps to one navigationController screen. Stream errors are only
        // logged, with no message shown to the user.
        viewModel.navigation
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it) {
                    LoyaltyRewardDetailsNavigation.OpenCinema -> navigationController.showCinemaList()
                    LoyaltyRewardDetailsNavigation.OpenMovie -> navigationController.showMovieList()
                    LoyaltyRewardDetailsNavigation.OpenFoodAndDrink -> navigationController.showFoodWizard()
                }
            }, { Logger.instance.e(it) })
            .also { disposables.add(it) }

        // Runs on every onStart, after both subscriptions are registered, because onStop drops
        // them.
        viewModel.start(recognitionId)
    }

    override fun onStop() {
        // clear, unlike dispose, leaves the CompositeDisposable usable, so the next onStart can
        // add new subscriptions to it.
        disposables.clear()
        super.onStop()
    }

    private fun showErrorMessage(e: Throwable) {
        // No-network errors use the connection string; other errors use their localized message. A
        // null or empty message shows no toast.
        val message = when {
            e.isNoNetworkError() -> getString(R.string.list_empty_check_connection)
            else -> e.getLocalizedMessage()
        }

        if (message != null && message.isNotEmpty()) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }

}
