/*
 * Shows a header row followed by one row per pay-with-points item in a RecyclerView. Position 0 is
 * always the header, and every later position maps to `items[position - 1]`. getItemViewType picks
 * the row kind from the position, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder dispatches on the holder's class.
 */
package nz.co.garlerex.android.movie.abc.feature.paywithpoints

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nz.co.garlerex.android.movie.abc.feature.application.StringResources

class PayWithPointsAdapter(
    private val items: List<PayWithPointsItemViewController>,
    private val viewController: PayWithPointsViewController,
    private val stringResources: StringResources)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // With 3 items the count is 4, and positions 1 to 3 bind items 0 to 2.
        return items.size + 1 // + 1 for the header
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PayWithPointsConcessionViewHolder -> {
                // The header sits at position 0, so item indices are shifted by one; position 2
                // binds `items[1]`.
                holder.bind(items[position - 1], viewController)
            }
            is PayWithPointsHeaderViewHolder -> {
                // The header receives the item count rather than any single item.
                holder.bind(items.size, stringResources)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                PayWithPointsHeaderViewHolder.create(parent)
            }
            VIEW_TYPE_CONCESSION_ITEM -> {
                PayWithPointsConcessionViewHolder.create(parent)
            }
            else -> throw IllegalArgumentException("Unsupported view type: $viewType")
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            // Header part
            VIEW_TYPE_HEADER
        } else {
            // Concession items
            VIEW_TYPE_CONCESSION_ITEM
        }
    }
}
