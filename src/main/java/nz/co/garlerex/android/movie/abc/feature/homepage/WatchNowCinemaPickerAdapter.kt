/*
 * RecyclerView adapter for a flat list mixing three row kinds: a list header, site group headers
 * and cinema rows. Each kind maps to its own view type, binding and view holder. getItemViewType
 * picks the type from the item's class, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the item at that position to the class its holder expects. setItems swaps
 * the whole list and diffs old against new. Only cinema rows receive the listener.
 */
package nz.co.garlerex.android.movie.abc.feature.homepage

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import nz.co.garlerex.android.movie.abc.databinding.ListItemWatchNowCinemaPickerCinemaBinding
import nz.co.garlerex.android.movie.abc.databinding.ListItemWatchNowCinemaPickerHeaderBinding
import nz.co.garlerex.android.movie.abc.databinding.ListItemWatchNowCinemaPickerSiteGroupHeaderBinding
import nz.co.garlerex.android.movie.abc.utils.getExhaustive

class WatchNowCinemaPickerAdapter(private val listener: WatchNowCinemaPickerListener) :
    RecyclerView.Adapter<WatchNowCinemaPickerViewHolder>() {

    /**
     * Replaced as a whole by setItems and never changed in place; getItems hands out a copy.
     */
    private var items: List<WatchNowCinemaPickerListItem> = emptyList()

    override fun getItemCount(): Int = items.count()

    /**
     * This when has no else, so it compiles only while it covers every item subclass; adding a
     * subclass forces a new branch here.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is WatchNowCinemaPickerListHeaderItem ->
            WatchNowCinemaPickerAdapterConstants.LIST_HEADER
        is WatchNowCinemaPickerSiteGroupHeaderItem ->
            WatchNowCinemaPickerAdapterConstants.SITE_GROUP_HEADER_VIEW_TYPE
        is WatchNowCinemaPickerCinemaItem ->
            WatchNowCinemaPickerAdapterConstants.CINEMA_ITEM_VIEW_TYPE
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): WatchNowCinemaPickerViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        // Any view type other than the three constants throws IllegalArgumentException.
        return when (viewType) {
            WatchNowCinemaPickerAdapterConstants.LIST_HEADER -> {
                val binding = ListItemWatchNowCinemaPickerHeaderBinding.inflate(inflater, viewGroup, false)
                WatchNowCinemaPickerHeaderViewHolder(binding)
            }
            WatchNowCinemaPickerAdapterConstants.SITE_GROUP_HEADER_VIEW_TYPE -> {
                val binding = ListItemWatchNowCinemaPickerSiteGroupHeaderBinding.inflate(inflater, viewGroup, false)
                SiteGroupHeaderViewHolder(binding)
            }
            WatchNowCinemaPickerAdapterConstants.CINEMA_ITEM_VIEW_TYPE -> {
                val binding =
                    ListItemWatchNowCinemaPickerCinemaBinding.inflate(inflater, viewGroup, false)
                CinemaViewHolder(binding, listener)
            }
            else -> throw IllegalArgumentException("Unsupported view type: $viewType")
        }
    }

    fun getItem(position: Int): WatchNowCinemaPickerListItem {
        return items[position]
    }

    fun getItems(): List<WatchNowCinemaPickerListItem> {
        return items.toList()
    }

    fun setItems(newItems: List<WatchNowCinemaPickerListItem>) {
        // The old list is kept so the diff compares old with new, and items is swapped before
        // dispatch so getItemCount already reports the new size.
        val oldItems = items
        items = newItems
        // Passing true also detects moved items.
        DiffUtil.calculateDiff(SimpleListItemDiffCallback(oldItems, items), true).dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(viewHolder: WatchNowCinemaPickerViewHolder, position: Int) {
        // The casts rely on getItemViewType and onCreateViewHolder agreeing; a mismatch throws
        // ClassCastException. getExhaustive makes the when an expression, so the compiler checks
        // its branches.
        when (viewHolder) {
            is WatchNowCinemaPickerHeaderViewHolder -> {
                viewHolder.bind(items[position] as WatchNowCinemaPickerListHeaderItem)
            }

            is SiteGroupHeaderViewHolder -> {
                viewHolder.bind(items[position] as WatchNowCinemaPickerSiteGroupHeaderItem)
            }

            is CinemaViewHolder -> {
                viewHolder.bind(items[position] as WatchNowCinemaPickerCinemaItem)
            }
        }.getExhaustive()
    }

    /**
     * These values must stay distinct.
     */
    object WatchNowCinemaPickerAdapterConstants {
        const val LIST_HEADER = 1
        const val SITE_GROUP_HEADER_VIEW_TYPE = 2
        const val CINEMA_ITEM_VIEW_TYPE = 3
    }
}
