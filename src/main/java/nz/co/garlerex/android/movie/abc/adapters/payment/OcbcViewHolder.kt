/*
 * Holds the OCBC payment option row; bind takes the concrete view model class. Only create builds
 * it, and it inflates the layout unattached for the RecyclerView to insert.
 */
package nz.co.garlerex.android.movie.abc.adapters.payment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nz.co.garlerex.android.movie.abc.databinding.ListItemPaymentOcbcBinding
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.OcbcPaymentOptionViewModel

class OcbcViewHolder private constructor(val binding: ListItemPaymentOcbcBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(vm: OcbcPaymentOptionViewModel) {
        // The bindings are applied at once, so a reused row shows this view model's values before
        // it is drawn.
        binding.viewModel = vm
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup): OcbcViewHolder {
            val binding = ListItemPaymentOcbcBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)

            return OcbcViewHolder(binding)
        }
    }

}
