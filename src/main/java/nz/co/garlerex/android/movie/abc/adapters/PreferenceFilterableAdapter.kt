/*
 * Wraps a ListAdapter of preferences and filters its rows by a search query, mapping each visible
 * position back to a position in the wrapped adapter. onQueryTextChange lowercases the query,
 * collects the positions of non-group Preference items whose title contains it, and notifies.
 * Every getter then translates through getRealPosition, which passes positions straight through
 * while the query is null or empty. Clicks go to the wrapped listener with the translated
 * position. Observers are registered on the wrapped adapter when it is a BaseAdapter, so both
 * notification paths reach the same list view.
 */
package nz.co.garlerex.android.movie.abc.adapters

import android.database.DataSetObserver
import android.preference.Preference
import android.preference.PreferenceGroup
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ListAdapter

import androidx.appcompat.widget.SearchView

import java.util.Locale

import nz.co.garlerex.android.movie.abc.utils.orFalse

internal class PreferenceFilterableAdapter(private val wrappedAdapter: ListAdapter,
                                           private val wrappedListener: AdapterView.OnItemClickListener?)
    : BaseAdapter(), ListAdapter,
        SearchView.OnQueryTextListener, AdapterView.OnItemClickListener {

    /**
     * Ascending positions in wrappedAdapter. They are only read while the query is non-empty.
     */
    private val filteredItems = mutableListOf<Int>()

    /**
     * Stored lowercased in Locale.ENGLISH, so matching does not depend on the device locale.
     */
    private var query: String? = null

    /**
     * With filteredItems [2, 5, 9], visible position 1 maps to wrapped position 5.
     */
    private fun getRealPosition(position: Int): Int {
        return if (query.isNullOrEmpty()) {
            position
        }
        else {
            filteredItems[position]
        }
    }

    override fun areAllItemsEnabled() = wrappedAdapter.areAllItemsEnabled()

    override fun getCount() = if (query.isNullOrEmpty()) wrappedAdapter.count else filteredItems.size

    override fun getItem(position: Int): Any {
        return wrappedAdapter.getItem(getRealPosition(position))
    }

    override fun getItemId(position: Int): Long {
        return wrappedAdapter.getItemId(getRealPosition(position))
    }

    override fun getItemViewType(position: Int): Int {
        return wrappedAdapter.getItemViewType(getRealPosition(position))
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return wrappedAdapter.getView(getRealPosition(position), convertView, parent)
    }

    /**
     * The count is left unfiltered so the list view keeps the same set of recycled view types.
     */
    override fun getViewTypeCount() = wrappedAdapter.viewTypeCount

    override fun hasStableIds() = wrappedAdapter.hasStableIds()

    override fun isEmpty() = if (query.isNullOrEmpty()) wrappedAdapter.isEmpty else filteredItems.isEmpty()

    override fun isEnabled(position: Int) = wrappedAdapter.isEnabled(getRealPosition(position))

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // getItemId translates the position itself, so the id passed on belongs to the same
        // wrapped item as the real position.
        wrappedListener?.onItemClick(parent, view, getRealPosition(position), getItemId(position))
    }

    override fun onQueryTextChange(query: String?): Boolean {
        this.query = query?.lowercase(Locale.ENGLISH)
        filteredItems.clear()
        // Checks the raw parameter; an empty or null query leaves filteredItems empty and shows
        // every row.
        if (!query.isNullOrEmpty()) {
            for (position in 0 until wrappedAdapter.count) {
                val item = wrappedAdapter.getItem(position)
                // PreferenceGroup is a Preference, so groups are excluded first; filtered results
                // show leaf preferences only. A null title never matches because of orFalse.
                if (item !is PreferenceGroup && item is Preference) {
                    if (item.title?.toString()?.lowercase(Locale.ENGLISH)?.contains(this.query!!).orFalse()) {
                        filteredItems.add(position)
                    }
                }
            }
        }
        // When the wrapped adapter is a BaseAdapter, the list view's observers sit on it (see
        // registerDataSetObserver), so the notification must go there to reach them.
        if (wrappedAdapter is BaseAdapter) {
            wrappedAdapter.notifyDataSetChanged()
        }
        else {
            notifyDataSetChanged()
        }
        // Returning true marks the text change as handled. Submit returns false, leaving
        // SearchView's default submit action.
        return true
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    override fun registerDataSetObserver(observer: DataSetObserver) {
        if (wrappedAdapter is BaseAdapter) {
            wrappedAdapter.registerDataSetObserver(observer)
        }
        else {
            super.registerDataSetObserver(observer)
        }
    }

    override fun unregisterDataSetObserver(observer: DataSetObserver) {
        if (wrappedAdapter is BaseAdapter) {
            wrappedAdapter.unregisterDataSetObserver(observer)
        }
        else {
            super.unregisterDataSetObserver(observer)
        }
    }
}
