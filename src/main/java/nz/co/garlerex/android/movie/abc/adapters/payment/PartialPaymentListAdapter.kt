/*
 * Displays a list of partial-payment view models, one PartialPaymentViewHolder row per entry, from
 * a list the adapter holds only through a weak reference. setModels must run before RecyclerView
 * queries the adapter, because reading the uninitialized lateinit field throws.
 */
package nz.co.garlerex.android.movie.abc.adapters.payment

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.lang.ref.WeakReference

import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.total.TotalPartialPaymentViewModel

class PartialPaymentListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var items: WeakReference<List<TotalPartialPaymentViewModel>>

    /**
     * Reports zero rows once the referenced list has been garbage-collected.
     */
    override fun getItemCount() = items.get()?.count() ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewModel = items.get()?.let { it[position] }

        if (viewModel != null && holder is PartialPaymentViewHolder) {
            holder.bind(viewModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PartialPaymentViewHolder.create(parent)
    }

    fun setModels(newItems: List<TotalPartialPaymentViewModel>) {
        items = WeakReference(newItems)
    }
}
