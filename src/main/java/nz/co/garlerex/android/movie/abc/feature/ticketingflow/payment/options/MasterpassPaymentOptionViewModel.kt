/*
 * Pays through MasterPass in three chained steps. First, the service starts a standard checkout
 * and returns a redirect URL. Next, the navigation controller shows that page and yields the URL
 * it ended on. Finally, the service finishes the payment from that URL, producing the Booking.
 * Each step starts only after the previous one succeeds, and an error at any step ends the Single
 * with that error.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options

import android.net.Uri
import com.google.inject.Inject
import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.payments.masterpass.IMasterPass
import nz.co.garlerex.android.movie.abc.feature.payments.masterpass.IMasterPassService
import nz.co.garlerex.android.movie.abc.feature.payments.models.PartialPayment
import nz.co.garlerex.android.movie.abc.models.Booking

/**
 * MasterPass standard checkout: the payment server gives a MasterPass page, the customer pays
 * there, and the order is completed once the page sends them back.
 */
class MasterpassPaymentOptionViewModel @Inject constructor(
    private val masterPass: IMasterPass,
    private val masterPassService: IMasterPassService,
    private val navigationController: NavigationController,
    stringResources: StringResources
) : PaymentOptionViewModel(stringResources.getString(R.string.masterpass_payment_heading), "masterpass", PaymentOptionType.MASTERPASS),
    IMasterpassPaymentOptionViewModel {

    /**
     * Marks the option as paying on a web page; proceedWithWeb is the payment path this class
     * provides.
     */
    override val isWebPayment: Boolean = true
    override val supportsPartialPayment: Boolean = false

    /**
     * Needs both a positive total and MasterPass's own isAllowed check.
     */
    override fun getUpdatedAvailability(orderTotalInCents: Long) = orderTotalInCents > 0 && masterPass.isAllowed

    override fun proceedWithWeb(approvedPartialPaymentMethods: Collection<PartialPayment>, amountInCents: Long): Single<Booking> =
        masterPassService.startStandardCheckoutPayment().asSingle()
            .flatMap { navigationController.showWebPayment(it.redirectUrl, false) }
            .flatMap { masterPassService.finishRedirectPayment(Uri.parse(it.returnedUrl)).asSingle() }
}
