/*
 * Supplies the pages of the concessions pager, one per tab item. Concession tabs become a grid of
 * concessions. Every other tab becomes a deals page, with an optional horizontal "for you" strip
 * above a deals list. setItems must supply the tabs before pages are instantiated. The adapter
 * keeps each page's list adapter by position, the last "for you" adapter for updatePage, and the
 * deals list's layout manager so its scroll state can be saved and restored.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.selection

import android.app.Activity
import android.content.Context
import android.os.Parcelable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.adapters.decorators.sections.OffsetItemDecoration
import nz.co.garlerex.android.movie.abc.databinding.ConcessionItemlistMainBinding
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionTabItem
import nz.co.garlerex.android.movie.abc.feature.concessions.TabItemBase
import nz.co.garlerex.android.movie.abc.feature.deals.selection.DealListAdapter
import nz.co.garlerex.android.movie.abc.feature.deals.selection.DealTabItem
import nz.co.garlerex.android.movie.abc.feature.foryouconcessions.ForYouConcessionItemViewModel
import nz.co.garlerex.android.movie.abc.feature.foryouconcessions.ForYouConcessionsAdapter
import unnamed.Logger

class ConcessionPagerAdapter(private val activity: Activity,
                                      private val concessionPagerFragment: ConcessionPagerFragment) : PagerAdapter() {

    /**
     * Injection runs before the property initialisers below, since Kotlin runs init blocks and
     * initialisers in declaration order.
     */
    init {
        Injection.getInjector().injectMembers(this)
    }

    private val layoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    private val tabItems = ArrayList<TabItemBase<*>>()

    /**
     * Page list adapters keyed by tab position. An entry is overwritten when the same position is
     * instantiated again.
     */
    private val adapterMap = SparseArray<RecyclerView.Adapter<*>>()

    private var forYouConcessionsAdapter: ForYouConcessionsAdapter? = null

    /**
     * Saved scroll state of the deals list, applied when a deals page with items is built.
     */
    private var dealListState: Parcelable? = null

    /**
     * Changed only through updatePage; page construction does not read it.
     */
    var currentPageIndex: Int = 0

    /**
     * Assigned only when a deals list is built, so reading it earlier throws.
     */
    private lateinit var dealLayoutManager: LinearLayoutManager

    /**
     * instantiateItem returns the page's root view as its key, so the key and the view compare
     * directly.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean = view == any

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val v = ConcessionItemlistMainBinding.inflate(layoutInflater)
        // Any tab that is not a ConcessionTabItem must be a DealTabItem, since the deals builder
        // casts it.
        when(tabItems[position]) {
            is ConcessionTabItem -> buildConcessionTab(position, v)
            else -> buildDealsTab(position, v)
        }
        container.addView(v.root)
        return v.root
    }

    /**
     * The key is the root view returned by instantiateItem, so the cast to View holds.
     */
    override fun destroyItem(container: ViewGroup, position: Int, o: Any) = container.removeView(o as View)

    override fun getCount(): Int = tabItems.size

    override fun getPageTitle(position: Int): CharSequence? = tabItems[position].title

    /**
     * Requires a built deals list: the lateinit manager throws otherwise, and a null saved state
     * fails the non-null assertion. The state is also cached for the next deals page that is
     * built.
     */
    fun getDealListState(): Parcelable {
        val layoutManagerSavedState: Parcelable? = dealLayoutManager.onSaveInstanceState()
        dealListState = layoutManagerSavedState
        return layoutManagerSavedState!!
    }

    /**
     * Replaces the tabs and the deals state to restore. No page refresh is triggered here, so
     * pages already built keep their old data until they are rebuilt.
     */
    fun setItems(tabItems: ArrayList<TabItemBase<*>>, dealListState: Parcelable?) {
        this.tabItems.clear()
        this.tabItems.addAll(tabItems)
        this.dealListState = dealListState
    }

    /**
     * Refreshes only the "for you" strip. This happens only when the page at that index is a deal
     * tab with items and a strip adapter was built. An out-of-range index gives null and changes
     * nothing.
     */
    fun updatePage(currentPageIndex: Int) {
        this.currentPageIndex = currentPageIndex
        val dealTab = tabItems.getOrNull(currentPageIndex) as? DealTabItem
        if (dealTab != null && dealTab.forYouConcessionItems.isNotEmpty()) {
            val adapter = forYouConcessionsAdapter
            if (adapter != null) {
                adapter.setItems(dealTab.forYouConcessionItems.map { ForYouConcessionItemViewModel(it) })
            }
        }
    }

    /**
     * Forces the list's layout manager to horizontal. The layout must supply a
     * LinearLayoutManager, or the cast throws.
     */
    private fun buildForYouConcessionsView(concessions: RecyclerView, forYouConcessionItems: List<ForYouConcessionItemViewModel>) {
        val adapter = ForYouConcessionsAdapter(forYouConcessionItems)
        val itemDecoration = GridCardMarginDeocoration(concessions.resources.getDimensionPixelSize(R.dimen.default_space_x0_75),
                concessions.resources.getDimensionPixelSize(R.dimen.default_space))


        val layoutManager = concessions.layoutManager as LinearLayoutManager
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL

        concessions.addItemDecoration(itemDecoration)
        adapter.notifyDataSetChanged()
        concessions.adapter = adapter

        // Only the latest adapter is kept, so updatePage updates the strip that was built most
        // recently.
        forYouConcessionsAdapter = adapter
    }

    /**
     * Shows the strip and the deals list only when each has items, and always hides the
     * concessions grid.
     */
    private fun buildDealsTab(position : Int,
                              view: ConcessionItemlistMainBinding) {
        val dealTab = tabItems[position] as DealTabItem
        if (dealTab.forYouConcessionItems.isNotEmpty()) {
            buildForYouConcessionsView(view.foryouconcession, dealTab.forYouConcessionItems.map { ForYouConcessionItemViewModel(it) })
            view.showForYouConcessions = View.VISIBLE
        } else {
            Logger.d("ForYouConcessions disabled - no history available")
            view.showForYouConcessions = View.GONE
        }

        if (dealTab.items.isNotEmpty()) {
            buildDealsView(view.deals, position)
            view.showDeals = View.VISIBLE
        } else {
            view.showDeals = View.GONE
        }

        view.showConcessions = View.GONE

        // dealLayoutManager is set only when the deals list was built, so state is restored only
        // when there are deal items.
        if (dealListState != null && dealTab.items.isNotEmpty()) {
            dealLayoutManager.onRestoreInstanceState(dealListState)
        }
    }

    private fun buildConcessionTab(position : Int,
                                   view: ConcessionItemlistMainBinding) {
        buildConcessionsView(view.concessions, position)
        view.showForYouConcessions = View.GONE
        view.showDeals = View.GONE
        view.showConcessions = View.VISIBLE
    }

    /**
     * Keeps the layout manager for saving and restoring scroll state, and spaces cards using three
     * dimensions from resources.
     */
    private fun buildDealsView(dealsListView: RecyclerView, position: Int) {
        dealLayoutManager = dealsListView.layoutManager as LinearLayoutManager

        val itemDecoration = DealCardMarginDecoration(dealsListView.resources.getDimensionPixelSize(R.dimen.default_space_x0_75),
                dealsListView.resources.getDimensionPixelSize(R.dimen.default_space),
                dealsListView.resources.getDimensionPixelSize(R.dimen.default_space_x2))
        dealsListView.addItemDecoration(itemDecoration)

        val adapter = DealListAdapter(concessionPagerFragment)

        adapter.setItems((tabItems[position] as DealTabItem).items)

        adapterMap.put(position, adapter)

        dealsListView.adapter = adapter

    }

    /**
     * The grid adapter gets the layout's span count, and the offset decoration receives the same
     * size for both of its arguments.
     */
    private fun buildConcessionsView(concessionsListView: RecyclerView, position: Int) {
        val concessionsLayoutManager = concessionsListView.layoutManager as GridLayoutManager
        val offsetSize = concessionsListView.resources.getDimensionPixelSize(R.dimen.default_space_x1_5)
        val itemDecoration = OffsetItemDecoration(offsetSize, offsetSize)
        concessionsListView.addItemDecoration(itemDecoration)

        val adapter = ConcessionGridAdapter(activity, concessionPagerFragment, concessionsLayoutManager.spanCount, null)

        adapter.setData((tabItems[position] as ConcessionTabItem).items)

        adapterMap.put(position, adapter)
        concessionsListView.adapter = adapter
    }
}
