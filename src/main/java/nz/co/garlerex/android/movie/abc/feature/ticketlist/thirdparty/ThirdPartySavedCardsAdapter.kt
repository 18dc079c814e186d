/*
 * Shows saved third-party card numbers in a RecyclerView and reports the tapped card's number to
 * the listener. setItems diffs the new list against the current one and dispatches only the
 * changes. Each row checks the shared clickable flag when tapped, so setIsClickable can turn
 * selection off or on for every row.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import nz.co.garlerex.android.movie.abc.feature.homepage.SimpleListItemDiffCallback

class ThirdPartySavedCardsAdapter(
    private val listener: ThirdPartySavedCardSelectedListener
) : RecyclerView.Adapter<ThirdPartySavedCardViewHolder>() {

    /**
     * Read inside the click lambda rather than at bind time, so a change takes effect on rows
     * already on screen without rebinding them.
     */
    private var isClickable = true

    private var savedCards: List<ThirdPartySavedCardListItem> = listOf()

    fun setIsClickable(isClickable: Boolean) {
        this.isClickable = isClickable
    }

    fun setItems(newItems: List<ThirdPartySavedCardListItem>) {
        val diffResult = DiffUtil.calculateDiff(
            SimpleListItemDiffCallback(
                savedCards,
                newItems
            )
        )
        // The diff is computed against the old list first, and the list must be swapped before
        // dispatching, because the bind calls that follow read savedCards.
        savedCards = newItems
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: ThirdPartySavedCardViewHolder, position: Int) {
        val item = savedCards[position]
        holder.binding.root.setOnClickListener {
            if (isClickable) {
                listener.select(item.cardNumber)
            }
        }
        holder.binding.dvDivider.visibility = if (position == 0) View.VISIBLE else View.GONE
        holder.binding.tvCardNumber.text = item.cardNumber
        holder.binding.pbValidating.visibility = if (!item.isValidating) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThirdPartySavedCardViewHolder {
        return ThirdPartySavedCardViewHolder.create(parent)
    }

    override fun getItemCount() = savedCards.size
}
