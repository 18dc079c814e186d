/*
 * Provides the payment list row for the web redirect layout; the private constructor makes the
 * companion create method the only way to build one.
 */
package nz.co.garlerex.android.movie.abc.adapters.payment

import android.view.ViewGroup
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.ListItemPaymentWebRedirectBinding

class WebRedirectViewHolder private constructor(override val binding: ListItemPaymentWebRedirectBinding) :
    PaymentBindingViewHolder(binding) {
    companion object {
        /**
         * Hands the parent and layout resource to the inherited inflateBinding helper and keeps
         * the result as the web redirect binding type.
         */
        fun create(parent: ViewGroup) =
            WebRedirectViewHolder(inflateBinding(parent, R.layout.list_item_payment_web_redirect))
    }
}
