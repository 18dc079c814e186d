/*
 * Shows suggested deals in a RecyclerView. setItems replaces the backing list and refreshes every
 * row. onCreateViewHolder builds a DealViewHolder that gets the adapter's selection listener, and
 * onBindViewHolder hands the deal at each position to that holder.
 */
package nz.co.garlerex.android.movie.abc.feature.deals.selection

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nz.co.garlerex.android.movie.abc.feature.order.OrderSuggestedDeal

class DealListAdapter(private val dealSelectionListener: DealSelectionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val DEAL_LIST_STATE_KEY = "deal_list_stat_key"
    }

    private val items = ArrayList<OrderSuggestedDeal>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates DealViewHolder, so this check holds for every row.
        if (holder is DealViewHolder) {
            holder.bind(items[position])
        }
    }

    fun setItems(list: List<OrderSuggestedDeal>?) {
        // A null list leaves the adapter empty instead of failing.
        items.clear()
        if (list != null) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealViewHolder {
        return DealViewHolder.create(parent, dealSelectionListener)
    }

    override fun getItemCount(): Int {
        return items.count()
    }
}
