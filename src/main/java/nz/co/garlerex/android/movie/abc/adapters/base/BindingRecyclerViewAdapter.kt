/*
 * Adapter that shows every item of one list in the same grid layout, binding each item through
 * ItemViewHolder, and reports taps as an Observable of row numbers. setItems swaps the list
 * contents and redraws; each tap emits on a shared subject and then redraws all rows.
 */
package nz.co.garlerex.android.movie.abc.adapters.base

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nz.co.garlerex.android.movie.abc.R

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

open class BindingRecyclerViewAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: MutableList<T> = mutableListOf()
    private val onClickSubject = PublishSubject.create<Int>()

    override fun getItemCount(): Int = items.size

    fun getPositionClicked(): Observable<Int> = onClickSubject

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Emits a 1-based row number, so a tap on position 2 sends 3, then rebinds every visible
        // row.
        viewHolder.itemView.setOnClickListener { onClickSubject.onNext(position + 1); notifyDataSetChanged() }

        when (viewHolder) {
            is ItemViewHolder<*> -> viewHolder.bind(items[position] as Any)
            else -> throw IllegalArgumentException("Unsupported viewType: $viewHolder")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutToUse: Int = R.layout.grid_item_get_help
        return ItemViewHolder.create(parent, layoutToUse, viewType)
    }

    /**
     * Clears and refills the same list instance, so the items property never changes identity.
     */
    fun setItems(newItems: Collection<T>) {
        this.items.let {
            it.clear()
            it.addAll(newItems)
        }
        notifyDataSetChanged()
    }
}
