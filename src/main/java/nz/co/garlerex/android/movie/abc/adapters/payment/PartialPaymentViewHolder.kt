/*
 * Wraps one inflated partial-payment row binding; the adapter creates instances only through
 * create and then calls bind for each position.
 */
package nz.co.garlerex.android.movie.abc.adapters.payment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nz.co.garlerex.android.movie.abc.databinding.ListItemPartialPaymentBinding
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.total.TotalPartialPaymentViewModel

class PartialPaymentViewHolder private constructor(val binding: ListItemPartialPaymentBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(vm: TotalPartialPaymentViewModel) {
        binding.viewModel = vm
        // Applies the new view model to the views immediately, so the row shows its values before
        // RecyclerView measures and draws it.
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup): PartialPaymentViewHolder {
            val binding = ListItemPartialPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PartialPaymentViewHolder(binding)
        }
    }
}
