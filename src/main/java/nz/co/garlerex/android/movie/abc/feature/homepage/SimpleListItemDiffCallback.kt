/*
 * DiffUtil callback that compares two lists purely with equals. Identity and contents use the same
 * check, so an edited element counts as one removal plus one insertion rather than a change.
 */
package nz.co.garlerex.android.movie.abc.feature.homepage

import androidx.recyclerview.widget.DiffUtil

class SimpleListItemDiffCallback<T : Any>(oldItems: List<T?>, newItems: List<T?>) : DiffUtil.Callback() {
    /**
     * Unchecked cast: null elements pass through unchanged, and == still compares them without
     * throwing.
     */
    private val oldItems: List<T> = oldItems as List<T>
    private val newItems: List<T>

    override fun getOldListSize(): Int {
        return oldItems.size
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }

    init {
        this.newItems = newItems as List<T>
    }
}
