/*
 * Payment option contract for options that are set up from a mobile API payment method entity.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options

import nz.co.garlerex.android.movie.mobileApi.models.PaymentMethodEntity as PaymentMethodModel

interface WebRedirectPaymentOptionViewModel : IPaymentOptionViewModel {
    fun configure(paymentMethod: PaymentMethodModel)
}
