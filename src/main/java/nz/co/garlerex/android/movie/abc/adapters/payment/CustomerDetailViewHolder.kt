/*
 * Holds the customer details row of the payment list. Only create can build it, and it inflates
 * the layout without attaching it, because the RecyclerView adds item views itself.
 */
package nz.co.garlerex.android.movie.abc.adapters.payment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nz.co.garlerex.android.movie.abc.databinding.ListItemCustomerDetailBinding
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.customer.ICustomerDetailViewModel

class CustomerDetailViewHolder private constructor(val binding: ListItemCustomerDetailBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(vm: ICustomerDetailViewModel) {
        // executePendingBindings applies the new view model at once rather than on the next frame,
        // so a recycled row does not briefly show the previous values.
        binding.viewModel = vm
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup): CustomerDetailViewHolder {
            val binding = ListItemCustomerDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)

            return CustomerDetailViewHolder(binding)
        }
    }

}
