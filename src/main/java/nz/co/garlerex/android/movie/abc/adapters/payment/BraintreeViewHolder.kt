/*
 * Holds the Braintree payment row: create inflates its layout through inflateBinding for
 * optionsType and casts the result, so a type that maps to another layout throws
 * ClassCastException.
 */
package nz.co.garlerex.android.movie.abc.adapters.payment

import android.view.ViewGroup

import nz.co.garlerex.android.movie.abc.databinding.ListItemPaymentBraintreeBinding

class BraintreeViewHolder private constructor(override val binding: ListItemPaymentBraintreeBinding) :
    PaymentBindingViewHolder(binding) {

    companion object {

        fun create(parent: ViewGroup, optionsType: Int): BraintreeViewHolder {
            val binding = inflateBinding(parent, optionsType) as ListItemPaymentBraintreeBinding
            return BraintreeViewHolder(binding)
        }

    }
}
