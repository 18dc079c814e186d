/*
 * Holds the Masterpass payment option row. Only create builds it, and it inflates the layout
 * without attaching it to the parent, since the RecyclerView adds the view.
 */
package nz.co.garlerex.android.movie.abc.adapters.payment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nz.co.garlerex.android.movie.abc.databinding.ListItemPaymentMasterpassBinding
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.IMasterpassPaymentOptionViewModel

class MasterpassViewHolder private constructor(val binding: ListItemPaymentMasterpassBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(vm: IMasterpassPaymentOptionViewModel) {
        // executePendingBindings forces the new view model into the views now, rather than on the
        // next frame, which matters when a row is rebound on reuse.
        binding.viewModel = vm
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup): MasterpassViewHolder {
            val binding = ListItemPaymentMasterpassBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)

            return MasterpassViewHolder(binding)
        }
    }

}
