/*
 * Holds the payment option selected before and the one selected now; either may be null.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment

import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.IPaymentOptionViewModel

data class PaymentOptionSelectionState(
    val previousSelection: IPaymentOptionViewModel?,
    val currentSelection: IPaymentOptionViewModel?
)
