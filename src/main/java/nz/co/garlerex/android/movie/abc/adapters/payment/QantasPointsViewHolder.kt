/*
 * Holds the Qantas points payment row; its binding property narrows the base type to the generated
 * binding so the adapter can set viewModel directly, and create inflates whatever layout id the
 * adapter passes.
 */
package nz.co.garlerex.android.movie.abc.adapters.payment

import android.view.ViewGroup

import nz.co.garlerex.android.movie.abc.databinding.ListItemPaymentQantasPointsBinding

class QantasPointsViewHolder private constructor(override val binding: ListItemPaymentQantasPointsBinding) : PaymentBindingViewHolder(binding) {

    companion object {
        fun create(parent: ViewGroup, layoutId: Int): QantasPointsViewHolder {
            val binding = PaymentBindingViewHolder.inflateBinding<ListItemPaymentQantasPointsBinding>(parent, layoutId)
            return QantasPointsViewHolder(binding)
        }
    }
}
