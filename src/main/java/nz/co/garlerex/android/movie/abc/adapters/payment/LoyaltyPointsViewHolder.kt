/*
 * Holds the loyalty points payment option row. Construction goes only through create, which
 * inflates the layout unattached because RecyclerView attaches item views itself.
 */
package nz.co.garlerex.android.movie.abc.adapters.payment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nz.co.garlerex.android.movie.abc.databinding.ListItemPaymentLoyaltyPointsBinding
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.ILoyaltyPaymentOptionViewModel

class LoyaltyPointsViewHolder private constructor(val binding: ListItemPaymentLoyaltyPointsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(vm: ILoyaltyPaymentOptionViewModel) {
        // The binding is flushed immediately after the view model is swapped, so the values are in
        // place before the row is laid out.
        binding.viewModel = vm
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup): LoyaltyPointsViewHolder {
            val binding = ListItemPaymentLoyaltyPointsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)

            return LoyaltyPointsViewHolder(binding)
        }
    }

}
