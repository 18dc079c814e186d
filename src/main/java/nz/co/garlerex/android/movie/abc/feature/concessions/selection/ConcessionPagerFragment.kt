/*
 * Hosts a ViewPager of concession tabs tied to a TabLayout, with pages fed by the view model's
 * tabItems stream. Each onStart subscribes to that stream and, unless a deal click set
 * doNotUpdateDeals, asks the view model to reload. onStop drops the subscription. Item, deal and
 * badge taps all start ConcessionPopupActivity with one request code, and any result from it only
 * refreshes the page in view. Search callbacks arrive through the shared search manager, and only
 * opening a search acts: it tells the screens set by the host to show results.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.selection

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.analytics.IAnalyticsService
import nz.co.garlerex.android.movie.abc.analytics.trackConcessionTabSwitch
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionPopupActivity
import nz.co.garlerex.android.movie.abc.feature.concessions.PurchasableConcession
import nz.co.garlerex.android.movie.abc.feature.concessions.sellinglimits.SellingTimeDialog
import nz.co.garlerex.android.movie.abc.feature.concessions.sellinglimits.SellingTimeViewData
import nz.co.garlerex.android.movie.abc.feature.deals.data.SimpleConcessionDeal
import nz.co.garlerex.android.movie.abc.feature.deals.selection.DealSelectionListener
import nz.co.garlerex.android.movie.abc.search.ISearchCallbacks
import nz.co.garlerex.android.movie.abc.search.ISearchManager
import nz.co.garlerex.android.movie.abc.search.searchview.SearchItem
import nz.co.garlerex.android.movie.abc.utils.ViewModelUtils

/**
 * The food and drink menu in tabs (deals and recommendations first, then the menu's own tabs).
 * Tapping an item opens the popup that adds it to the order; opening the search bar shows the search
 * results instead of the menu.
 */
class ConcessionPagerFragment : Fragment(), DealSelectionListener, ConcessionGridItemCallback, ISearchCallbacks {

    /**
     * Both services are taken from the app's injector when the fragment object is built, before
     * onCreate runs.
     */
    val analyticsService: IAnalyticsService = Injection.getInjector().getInstance(IAnalyticsService::class.java)
    private val searchManager: ISearchManager = Injection.getInjector().getInstance(ISearchManager::class.java)

    lateinit var viewModel: ConcessionPagerViewModel

    /** While true, coming back to the screen does not reload the deals (a popup just changed them). */
    var doNotUpdateDeals = false

    /**
     * Stays null until the host calls setConcessionSearchScreens, and every use goes through ?. so
     * an earlier search open does nothing.
     */
    private var concessionSearchScreens: IConcessionSearchScreens? = null
    /**
     * Kept from onCreateView so the tab subscription and updateCurrentPage can reach the pager.
     * Before the view exists they are null, and those calls do nothing.
     */
    private var pagerAdapter: ConcessionPagerAdapter? = null
    private var pager: ViewPager? = null
    private val disposables = CompositeDisposable()

    fun setConcessionSearchScreens(screens: IConcessionSearchScreens) {
        concessionSearchScreens = screens
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment through the app's factory, so the same view model outlives
        // re-creation of the fragment's view.
        viewModel = ViewModelProviders.of(this, ViewModelUtils.getViewModelFactory()).get(ConcessionPagerViewModelImpl::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_concession_pager, container, false)
        val adapter = ConcessionPagerAdapter(requireActivity(), this)
        val viewPager = view.findViewById<ViewPager>(R.id.concession_pager)
        viewPager.adapter = adapter
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps the selected
        // tab and page in step.
        view.findViewById<TabLayout>(R.id.concession_tabs).setupWithViewPager(viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // On every page change the adapter refreshes the newly shown page first, and then
                // the switch is reported to analytics.
                adapter.updatePage(position)
                trackConcessionTabSwitch()
            }
        })
        pagerAdapter = adapter
        pager = viewPager
        return view
    }

    override fun onStart() {
        super.onStart()
        // Tabs are applied on the main thread because they change the adapter. Subscribing in
        // onStart and clearing in onStop means updates only land while the screen is started.
        disposables += viewModel.tabItems.observeOn(AndroidSchedulers.mainThread()).subscribe { tabs ->
            pagerAdapter?.let {
                // After the items are replaced, the page in view is refreshed, falling back to
                // position 0 when the pager is gone.
                it.setItems(tabs, null)
                it.notifyDataSetChanged()
                it.updatePage(pager?.currentItem ?: 0)
            }
        }
        // The flag is a one-shot skip: it is reset here, so only the very next start skips the
        // reload.
        if (doNotUpdateDeals) {
            doNotUpdateDeals = false
        } else {
            // Results of the reload reach the pager through the tabItems subscription made above.
            viewModel.loadDealsAndConcessions()
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so this fragment becomes the search manager's listener again
        // whenever it returns to the foreground.
        searchManager.setListener(this)
    }

    override fun onStop() {
        // Calling clear rather than dispose leaves the same CompositeDisposable able to take new
        // subscriptions on the next onStart.
        disposables.clear()
        super.onStop()
    }

    override fun onSearchOpen() {
        // Does nothing until the host has set the search screens.
        concessionSearchScreens?.showSearchResults()
    }

    /**
     * The remaining search callbacks are not acted on by this fragment.
     */
    override fun onSearchClosed() {}

    override fun onEditTextClick() {}

    override fun onSearchItemClick(searchItem: SearchItem) {}

    override fun onUserSearchSubmitted(userSearch: String) {}

    /** Shows the current tab again, with the order's latest choices. */
    fun updateCurrentPage() {
        // Only the page in view is refreshed here. Other pages are refreshed when they are
        // selected, through the page change listener.
        pagerAdapter?.let {
            it.notifyDataSetChanged()
            it.updatePage(pager?.currentItem ?: 0)
        }
    }

    override fun onDealSelected(concession: PurchasableConcession, deal: SimpleConcessionDeal) {
        // Deal popups use the same request code as item popups, so onActivityResult treats both
        // alike.
        ConcessionPopupActivity.startForAdding(concession, deal, this, REQUEST_CODE_CONCESSION_POPUP)
    }

    override fun onDealClicked() {
        // Only this click callback sets the flag; onDealSelected leaves it as it is.
        doNotUpdateDeals = true
    }

    override fun onConcessionItemSelected(concession: PurchasableConcession, isMemberLoggedIn: Boolean) {
        // Opens the add popup for the tapped item, and its outcome comes back through
        // onActivityResult.
        ConcessionPopupActivity.startForAdding(concession, this, REQUEST_CODE_CONCESSION_POPUP)
    }

    override fun onRestrictedConcessionItemSelected(description: String, sellingTimeViewDatas: List<SellingTimeViewData>) {
        // Restricted items open a dialog of their selling times instead of the add popup. The
        // dialog is shown with the child fragment manager, so it belongs to this fragment.
        SellingTimeDialog.show(childFragmentManager, description, sellingTimeViewDatas)
    }

    override fun onConcessionTextViewBadgeSelected(consessionParentSelection: Selection?) {
        // A null selection opens nothing; otherwise the popup edits that existing selection.
        consessionParentSelection?.let { ConcessionPopupActivity.startForEditing(it, true, this, REQUEST_CODE_CONCESSION_POPUP) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result from the popup refreshes the page in view, cancel included, because the
        // result code is not checked.
        if (requestCode == REQUEST_CODE_CONCESSION_POPUP) updateCurrentPage()
    }

    companion object {
        /**
         * The request code shared by every popup started from this fragment.
         */
        const val REQUEST_CODE_CONCESSION_POPUP = 7301
    }
}
