/*
 * Holds the loyalty gift card payment option row. create is the only way to build it, and it
 * inflates the layout with attachToParent false, leaving insertion to the RecyclerView.
 */
package nz.co.garlerex.android.movie.abc.adapters.payment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nz.co.garlerex.android.movie.abc.databinding.ListItemPaymentLoyaltyGiftCardBinding
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.ILoyaltyGiftCardPaymentOptionViewModel

class LoyaltyGiftCardViewHolder private constructor(val binding: ListItemPaymentLoyaltyGiftCardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(vm: ILoyaltyGiftCardPaymentOptionViewModel) {
        // Running the pending bindings at once keeps a recycled row from drawing with its previous
        // view model for a frame.
        binding.viewModel = vm
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup): LoyaltyGiftCardViewHolder {
            val binding = ListItemPaymentLoyaltyGiftCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)

            return LoyaltyGiftCardViewHolder(binding)
        }
    }

}
