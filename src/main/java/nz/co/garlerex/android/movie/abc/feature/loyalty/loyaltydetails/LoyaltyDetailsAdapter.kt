/*
 * Shows a list of loyalty detail rows of four kinds in a RecyclerView and animates changes between
 * lists. Each row's type ordinal is its view type, and onCreateViewHolder maps that ordinal back
 * to a matching holder, passing the click listener to button and menu-entry holders. Calling
 * update swaps in copies of the new rows, then DiffUtil compares them with the previous list and
 * dispatches the row changes.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.security.InvalidParameterException

class LoyaltyDetailsAdapter(items: List<LoyaltyDetailsItem>,
                            val listener: OnMenuEntryClickListener) : RecyclerView.Adapter<LoyaltyDetailsListViewHolder>() {

    /**
     * The constructor list is stored as given, while update stores copies; reads by position use
     * whichever list was assigned last.
     */
    var items: List<LoyaltyDetailsItem> = items

    fun update(newItems: List<LoyaltyDetailsItem>) {
        val oldItems = items
        // The old reference is kept first so the diff can compare against it after the field is
        // reassigned.
        items = newItems.map { cloneItem(it) }
        // The callback takes the new list first and the old list second, the reverse of the local
        // naming order.
        DiffUtil.calculateDiff(LoyaltyDetailsDiffUtilCallback(items, oldItems))
                .dispatchUpdatesTo(this)
    }

    /**
     * The when needs no else branch because it covers every row subtype; the anonymous header is
     * returned as is rather than copied.
     */
    private fun cloneItem(item: LoyaltyDetailsItem): LoyaltyDetailsItem =
            when (item) {
                is LoyaltyDetailsItemHeader -> item.copy()
                is LoyaltyDetailsItemHeaderAnonymous -> item
                is LoyaltyDetailsItemButton -> item.copy()
                is LoyaltyDetailsItemMenuEntry -> item.copy()
            }

    override fun onBindViewHolder(holder: LoyaltyDetailsListViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * An unmatched view type throws, so a new row type needs a branch here as well.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyDetailsListViewHolder {
        return when (viewType) {
            LoyaltyDetailsItemType.TYPE_HEADER.ordinal -> {
                LoyaltyDetailsListProfileViewHolder.create(parent)
            }

            LoyaltyDetailsItemType.TYPE_HEADER_ANON.ordinal -> {
                LoyaltyDetailsListAnonymousProfileViewHolder.create(parent)
            }

            LoyaltyDetailsItemType.TYPE_BUTTON.ordinal -> {
                LoyaltyDetailsListButtonViewHolder.create(parent, listener)
            }

            LoyaltyDetailsItemType.TYPE_MENU_ENTRY.ordinal -> {
                LoyaltyDetailsListMenuEntryViewHolder.create(parent, listener)
            }
            else -> throw InvalidParameterException("Unknown view type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type.ordinal
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class LoyaltyDetailsDiffUtilCallback(
            private val newItems: List<LoyaltyDetailsItem>,
            private val oldItems: List<LoyaltyDetailsItem>) : DiffUtil.Callback() {

        override fun getNewListSize(): Int {
            return newItems.size
        }

        override fun getOldListSize(): Int {
            return oldItems.size
        }

        /**
         * Two headers match only when all compared fields are equal. Example: if only the name
         * changes from A to B, the header is removed and reinserted, not updated.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val newItem = newItems[newItemPosition]
            val oldItem = oldItems[oldItemPosition]
            return if (newItem is LoyaltyDetailsItemHeader && oldItem is LoyaltyDetailsItemHeader) {
                isTheSame(newItem, oldItem)
            } else {
                newItem == oldItem
            }
        }

        /**
         * Because matched rows always have equal contents, DiffUtil never reports a change here;
         * an edited row shows up as a removal and an insertion.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return areItemsTheSame(oldItemPosition, newItemPosition)
        }

        /**
         * Any header fields not listed here are ignored. Photos are compared by path, so two null
         * photos count as equal.
         */
        private fun isTheSame(newItem: LoyaltyDetailsItemHeader, oldItem: LoyaltyDetailsItemHeader): Boolean {
            return newItem.balances == oldItem.balances
                    && newItem.club == oldItem.club
                    && newItem.giftCardName == oldItem.giftCardName
                    && newItem.level == oldItem.level
                    && newItem.name == oldItem.name
                    && newItem.memberPhoto?.canonicalPath == oldItem.memberPhoto?.canonicalPath
        }
    }
}
