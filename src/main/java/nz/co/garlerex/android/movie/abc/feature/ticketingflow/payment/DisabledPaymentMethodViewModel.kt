/*
 * Holds one bindable text field, empty until set, with no other state or logic.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment

import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.observables.ObservableField

/** The row telling why a payment method can't be used; whoever lists it sets the text. */
class DisabledPaymentMethodViewModel @Inject constructor() : IDisabledPaymentMethodViewModel {
    override val text: ObservableField<String> = ObservableField()
}
