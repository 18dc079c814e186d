/*
 * Wraps one inflated saved-card payment row binding; PaymentOptionsListAdapter creates it through
 * create for the saved-card view type and calls bind with the matching view model.
 */
package nz.co.garlerex.android.movie.abc.adapters.payment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nz.co.garlerex.android.movie.abc.databinding.ListItemPaymentSavedCardBinding
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.ISavedCardPaymentOptionViewModel

class SavedCardViewHolder private constructor(val binding: ListItemPaymentSavedCardBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(vm: ISavedCardPaymentOptionViewModel) {
        binding.viewModel = vm
        // Flushes the binding now so the row is laid out with its data.
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup): SavedCardViewHolder {
            val binding = ListItemPaymentSavedCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SavedCardViewHolder(binding)
        }
    }
}
