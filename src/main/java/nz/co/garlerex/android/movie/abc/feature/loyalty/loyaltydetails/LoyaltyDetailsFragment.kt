/*
 * Shows the signed-in loyalty member's details as a list and turns the user's choices into
 * navigation. Dependencies are injected in the init block, before the property initialisers below
 * it run. View-model data is converted into list items by the builder and pushed into the adapter.
 * Adapter clicks go back to the view model, which emits navigation events that this fragment maps
 * to a fragment replacement, an activity start, a browser launch or a navigation-controller call.
 * Both streams and the back-button listener are attached in onStart and detached in onStop.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import nz.co.garlerex.android.movie.abc.MenuOption
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.LoyaltydetailsMainBinding
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.actionbar.setupActionBar
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.ui.activities.MainActivity
import nz.co.garlerex.android.movie.abc.ui.activities.SettingsActivity
import nz.co.garlerex.android.movie.abc.ui.fragments.BackButtonListener
import nz.co.garlerex.android.movie.abc.ui.fragments.VistaContentFragmentFactory
import nz.co.garlerex.android.movie.abc.ui.fragments.content.AboutContentFragment
import nz.co.garlerex.android.movie.abc.ui.fragments.content.VistaContentFragment
import nz.co.garlerex.android.movie.abc.ui.fragments.content.WebFragment
import nz.co.garlerex.android.movie.abc.utils.ResultData
import nz.co.garlerex.android.movie.abc.utils.ResultStateLoading
import nz.co.garlerex.android.movie.abc.utils.ResultStateSuccess
import nz.co.garlerex.android.movie.abc.utils.exhaustive
import nz.co.garlerex.android.movie.abc.utils.openBrowser
import timber.log.Timber

class LoyaltyDetailsFragment : VistaContentFragment() {

    /**
     * Set only in onCreateView; onNewData reads it, so data must not arrive before the view
     * exists, which holds because the subscriptions start in onStart.
     */
    private lateinit var binding: LoyaltydetailsMainBinding

    @Inject
    private lateinit var fragmentFactory: VistaContentFragmentFactory

    @Inject
    private lateinit var navigationController: NavigationController

    @Inject
    private lateinit var stringResources: StringResources

    @Inject
    private lateinit var viewModel: LoyaltyDetailsViewModel

    /**
     * Cleared in onStop rather than disposed, so the same container can take new subscriptions on
     * the next onStart.
     */
    private val disposables = CompositeDisposable()
    /**
     * Returning true marks the back press as handled after going to the default page; it is only
     * in effect while registered with a MainActivity host.
     */
    private val backButtonListener = BackButtonListener {
        navigationController.showDefaultPage(null)
        true
    }

    // Members must be injected before dataBuilder reads stringResources.
    init {
        Injection.getInjector().injectMembers(this)
    }

    /**
     * Works only because property initialisers and init blocks run in declaration order, so the
     * init above has already set stringResources.
     */
    private val dataBuilder = LoyaltyDetailsItemListBuilder(stringResources)
    /**
     * Starts empty until the first successful load; menu entries and buttons both go to
     * onActionSelected, and any other item type ignores the click.
     */
    private val adapter = LoyaltyDetailsAdapter(emptyList(), object : OnMenuEntryClickListener {
        override fun onEntryClicked(item: LoyaltyDetailsItem) {
            when (item) {
                is LoyaltyDetailsItemMenuEntry -> viewModel.onActionSelected(item.entry)
                is LoyaltyDetailsItemButton -> viewModel.onActionSelected(item.buttonType)
                else -> {}
            }
        }
    })

    /**
     * Each event leads to exactly one action; the trailing exhaustive uses the when as an
     * expression.
     */
    private fun navigate(navigation: LoyaltyDetailsNavigation) {
        when (navigation) {
            is LoyaltyDetailsNavigation.OpenRewards -> openRewards()
            is LoyaltyDetailsNavigation.OpenNotifications -> openMessages()
            is LoyaltyDetailsNavigation.OpenChangePassword -> openChangePassword()
            is LoyaltyDetailsNavigation.OpenUpdateDetails -> openUpdateDetails()
            is LoyaltyDetailsNavigation.OpenWallet -> openWallet()
            is LoyaltyDetailsNavigation.OpenAbout -> openAbout(navigation.url)
            is LoyaltyDetailsNavigation.OpenSettings -> openSettings()
            is LoyaltyDetailsNavigation.OpenPrivacyPolicy -> openWebView(navigation.url, getString(R.string.menu_heading_privacy_policy))
            is LoyaltyDetailsNavigation.OpenPurchases -> openPurchases()
            is LoyaltyDetailsNavigation.OpenLogin -> openLogin()
            is LoyaltyDetailsNavigation.OpenWatchList -> openWatchList()
            is LoyaltyDetailsNavigation.OpenTerritorySelection -> openTerritorySelection()
            is LoyaltyDetailsNavigation.OpenSubscription -> {
                // If the fragment is detached and context is null, the event is dropped; the
                // lambda given to openBrowser opens the same URL in a WebFragment titled with the
                // subscription heading.
                context?.let {
                    it.openBrowser(navigation.url) { openWebView(navigation.url, getString(R.string.loyalty_details_subscription)) }
                }
            }
            is LoyaltyDetailsNavigation.OpenMoreOptions -> {
                context?.let {
                    it.openBrowser(navigation.url) { openWebView(navigation.url, getString(R.string.loyalty_details_more_options)) }
                }
            }
        }.exhaustive
    }

    /**
     * Other states are ignored, so the progress indicator keeps whatever visibility it had.
     */
    private fun onNewData(data: ResultData<LoyaltyDetailsViewData>) {
        when (data.state) {
            ResultStateSuccess -> {
                // A success with null data still hides the progress and shows the list, which
                // keeps its previous items.
                data.data?.let {
                    // Throws IllegalArgumentException if the fragment is not attached.
                    val context = requireNotNull(this.context)
                    adapter.update(dataBuilder.build(it, context))
                }

                binding.loyaltydetailsProgress.visibility = View.GONE
                // The list is revealed 500 ms later and scrolled to the first item.
                binding.mainList.postDelayed({
                    binding.mainList.visibility = View.VISIBLE
                    binding.mainList.scrollToPosition(0)
                }, 500)
            }
            ResultStateLoading -> {
                binding.loyaltydetailsProgress.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the list's space in the layout while loading.
                binding.mainList.visibility = View.INVISIBLE
            }
            else -> {}
        }
    }

    private fun openAbout(url: String) {
        openFragment(AboutContentFragment.newInstance(url))
    }

    private fun openChangePassword() {
        openFragment(fragmentFactory.getFragment(MenuOption.ChangePassword))
    }

    /**
     * Does nothing when there is no activity; the back-stack entry is named LoyaltyMember so that
     * pressing back returns to this page.
     */
    private fun openFragment(fragment: Fragment) {
        activity?.let {
            it.supportFragmentManager.apply {
                beginTransaction()
                    .replace(R.id.activity_main_content_frame, fragment)
                    .addToBackStack(MenuOption.LoyaltyMember.toString())
                    .commit()

                // Runs the committed transaction now instead of waiting for the next main-thread
                // pass.
                executePendingTransactions()
            }
        }
    }

    private fun openLogin() {
        navigationController.showLogin()
    }

    private fun openMessages() {
        openFragment(fragmentFactory.getFragment(MenuOption.LoyaltyMessages))
    }

    private fun openPurchases() {
        navigationController.showPurchases(true)
    }

    private fun openRewards() {
        openFragment(fragmentFactory.getFragment(MenuOption.LoyaltyRewards))
    }

    private fun openSettings() {
        // Settings is a separate activity, so it is not added to the fragment back stack used by
        // openFragment.
        startActivity(Intent(context, SettingsActivity::class.java))
    }

    private fun openTerritorySelection() {
        openFragment(fragmentFactory.getFragment(MenuOption.TerritorySelection))
    }

    private fun openUpdateDetails() {
        openFragment(fragmentFactory.getFragment(MenuOption.MemberDetails))
    }

    private fun openWallet() {
        openFragment(fragmentFactory.getFragment(MenuOption.CardWallet))
    }

    private fun openWatchList() {
        openFragment(fragmentFactory.getFragment(MenuOption.WatchList))
    }

    private fun openWebView(url: String, toolbarTitle: String) {
        openFragment(WebFragment.newInstance(url, toolbarTitle))
    }

    /**
     * The binding is inflated without a parent container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LoyaltydetailsMainBinding.inflate(inflater)
        binding.mainList.adapter = adapter

        // Throws if the fragment has no activity.
        setupActionBar(activity!! as AppCompatActivity, binding.actionBar.toolbar)
        binding.actionBar.toolbar.setTitle(R.string.loyalty_details_page_title)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Results are handled on the main thread; an error is logged and ends that stream until
        // the next onStart resubscribes.
        disposables.add(viewModel.loyaltyDetailsData
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { newData -> onNewData(newData) }
            )
        )

        disposables.add(viewModel.navigation
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { navigation -> navigate(navigation) }
            )
        )

        // Called only after both subscriptions are in place, so the updates it triggers have an
        // observer.
        viewModel.refresh()
        (activity as? MainActivity)?.register(backButtonListener)
    }

    override fun onStop() {
        super.onStop()
        // Both streams are disconnected here, so no view updates or navigation happen while the
        // fragment is stopped.
        disposables.clear()
        (activity as? MainActivity)?.unregister(backButtonListener)
    }
}
