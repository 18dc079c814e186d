/*
 * One option per server payment method, filled in by configure after construction. Until configure
 * runs, the option has an empty title and identifier and is unavailable. Paying asks the payment
 * service to start an external payment for the method's type and shows the page that comes back.
 * When that page finishes, the service completes the payment and yields the Booking.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options

import com.google.inject.Inject
import io.reactivex.Single
import nz.co.garlerex.android.framework.service.requests.StartExternalPaymentRequest
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.payments.IPaymentService
import nz.co.garlerex.android.movie.abc.feature.payments.models.PartialPayment
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.mobileApi.models.PaymentMethodEntity as PaymentMethodModel

/**
 * A payment method that the cinema's payment server takes on its own page: the page opens in the
 * app's browser, and the order is completed once it sends the customer back to the app.
 */
class WebRedirectPaymentOptionViewModelImpl @Inject constructor(
    private val paymentService: IPaymentService,
    private val navigationController: NavigationController,
    private val stringResources: StringResources
) : PaymentOptionViewModel("", "", PaymentOptionType.WEB), WebRedirectPaymentOptionViewModel {

    /**
     * Null until configure runs; both availability and payment depend on it.
     */
    private var paymentMethod: PaymentMethodModel? = null

    override val isWebPayment: Boolean = true
    override val supportsPartialPayment: Boolean = false

    override fun configure(paymentMethod: PaymentMethodModel) {
        this.paymentMethod = paymentMethod
        title = paymentMethod.displayName.orEmpty()
        // Prefixed with the method id so each configured option gets its own identifier; id 5, for
        // example, gives "web:5".
        identifier = "web:" + paymentMethod.id
    }

    override fun getUpdatedAvailability(orderTotalInCents: Long) = paymentMethod != null && orderTotalInCents > 0

    override fun proceedWithWeb(approvedPartialPaymentMethods: Collection<PartialPayment>, amountInCents: Long): Single<Booking> {
        // Returns an error Single rather than throwing, so the caller sees this failure on the
        // same path as a failed payment.
        val method = paymentMethod ?: return Single.error(IllegalStateException("No payment method configured"))
        // The return address sent to the server is read from the web_payment_scheme string
        // resource.
        val returnUrl = stringResources.getString(R.string.web_payment_scheme)
        return paymentService.startExternalPayment(StartExternalPaymentRequest.ExternalPaymentInfo(method.paymentTypeString, returnUrl, false))
            .asSingle()
            .flatMap { navigationController.showWebPayment(it.redirectUrl, false) }
            .flatMap { paymentService.finishExternalPayment().asSingle() }
    }
}
