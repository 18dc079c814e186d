/*
 * Holds the gift card payment option row. The private constructor leaves create as the only way to
 * build it, and create inflates the layout detached so the RecyclerView can add it.
 */
package nz.co.garlerex.android.movie.abc.adapters.payment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nz.co.garlerex.android.movie.abc.databinding.ListItemPaymentGiftCardBinding
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.IGiftCardPaymentOptionViewModel

class GiftCardViewHolder private constructor(val binding: ListItemPaymentGiftCardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(vm: IGiftCardPaymentOptionViewModel) {
        // Bindings are flushed right away, so the row is up to date before RecyclerView measures
        // and draws it.
        binding.viewModel = vm
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup): GiftCardViewHolder {
            val binding = ListItemPaymentGiftCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)

            return GiftCardViewHolder(binding)
        }
    }

}
