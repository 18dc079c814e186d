/*
 * Shows a RecyclerView list of smart modifiers under one fixed header row. setItems swaps in a new
 * list, diffs it against the previous one with DiffCallback, and shifts every update down one row
 * for the header. Adapter position 0 is the header and position n is items[n - 1].
 * getItemViewType, onCreateViewHolder and onBindViewHolder all rely on that offset.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.smartmodifiers

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

import nz.co.garlerex.android.movie.abc.databinding.SmartModifierHeaderBinding
import nz.co.garlerex.android.movie.abc.databinding.SmartModifierItemRowBinding
import nz.co.garlerex.android.movie.abc.utils.exhaustive

private const val HEADER_TYPE = 1
private const val SMART_MODIFIER_ITEM = 2

class SmartModifierAdapter(private val listener: SmartModifierClickListener) :
    RecyclerView.Adapter<SmartModifierViewHolder>() {

    /**
     * Holds data rows only, so the header is not stored here.
     */
    private var items: List<SmartModifierViewData> = listOf()

    override fun getItemCount() = items.size + 1 // header

    /**
     * Keeps the old reference to diff against, since items is replaced rather than changed in
     * place. With an empty list only the header remains.
     */
    fun setItems(newItems: List<SmartModifierViewData>) {
        val old = items
        items = newItems
        val diffCallback = DiffCallback(old, items)
        // Diff positions are over the data list only, so they move down one row for the header
        // at position 0.
        DiffUtil.calculateDiff(diffCallback, true).dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position + 1, count)
            override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position + 1, count)
            override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition + 1, toPosition + 1)
            override fun onChanged(position: Int, count: Int, payload: Any?) = notifyItemRangeChanged(position + 1, count, payload)
        })
    }

    override fun onBindViewHolder(holder: SmartModifierViewHolder, position: Int) {
        when (holder) {
            is SmartModifierHeaderViewHolder -> {
                // Do nothing.
            }
            is SmartModifierItemViewHolder -> {
                // Subtracts one to undo the header offset, so position 1 binds items[0].
                holder.bind(items[position - 1], listener)
            }
        }.exhaustive
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmartModifierViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Any view type other than the two from getItemViewType throws.
        return when (viewType) {
            HEADER_TYPE -> {
                val binding = SmartModifierHeaderBinding.inflate(inflater, parent, false)
                SmartModifierHeaderViewHolder(binding)
            }
            SMART_MODIFIER_ITEM -> {
                val binding = SmartModifierItemRowBinding.inflate(inflater, parent, false)
                SmartModifierItemViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Unsupported view type: $viewType")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the header, so an empty list still shows it alone.
        return if (position == 0) HEADER_TYPE
        else SMART_MODIFIER_ITEM
    }

    class DiffCallback(
        private val oldList: List<SmartModifierViewData>,
        private val newList: List<SmartModifierViewData>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        /**
         * Identity is itemId alone, so rows that keep an id are animated as changes, not as remove
         * and insert.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return oldItem.itemId == newItem.itemId
        }

        /**
         * Compares the current values read through get(); any difference makes DiffUtil report a
         * change for that row.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return oldItem.itemId == newItem.itemId &&
                oldItem.description.get() == newItem.description.get() &&
                oldItem.extra.get() == newItem.extra.get() &&
                oldItem.onSide.get() == newItem.onSide.get() &&
                oldItem.remove.get() == newItem.remove.get() &&
                oldItem.priceInCents.get() == newItem.priceInCents.get()
        }
    }
}
