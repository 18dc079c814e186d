/*
 * Adds a Braintree row that is offered only while paymentBraintreeEnabled is on and the order
 * total is above zero. Its proceed hands back a Single that has already failed. Choosing the
 * option therefore goes straight to that error, and no outward call is made.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options

import com.google.inject.Inject
import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.dataprovider.settings.PaymentSettings
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.payments.models.PartialPayment

/**
 * Stand-in for the Braintree option: Braintree's card and wallet entry is an outside payment
 * service that this build does not carry, so the option is listed where the settings turn it on
 * but never pays (every payment fails with a BraintreeException).
 */
class BraintreePaymentOptionViewModel @Inject constructor(
    private val paymentSettings: PaymentSettings,
    stringResources: StringResources
) : PaymentOptionViewModel(stringResources.getString(R.string.braintree_payment_heading), "braintree", PaymentOptionType.BRAINTREE),
    IBraintreePaymentOptionViewModel {

    /**
     * Reported as false, which marks the option as unable to pay only part of the total.
     */
    override val supportsPartialPayment: Boolean = false

    /**
     * A total of 0 makes the option unavailable, whatever the setting says.
     */
    override fun getUpdatedAvailability(orderTotalInCents: Long) = paymentSettings.paymentBraintreeEnabled && orderTotalInCents > 0

    override fun proceed(approvedPartialPaymentMethods: Collection<PartialPayment>, amountInCents: Long): Single<PartialPayment> =
        Single.error(BraintreeException("Braintree payments are not available"))
}
