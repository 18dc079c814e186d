/*
 * Exposes observable text for a disabled payment method's view.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment

import nz.co.garlerex.android.movie.abc.observables.ObservableField

interface IDisabledPaymentMethodViewModel {

    val text: ObservableField<String>

}
