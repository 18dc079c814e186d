/*
 * Shows an OCBC row whenever ocbcEnabled is set and an amount is owed, with partial payment turned
 * off. Picking it leads only to the error that proceed returns at once, and nothing is contacted.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options

import com.google.inject.Inject
import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.dataprovider.settings.PaymentSettings
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.payments.models.PartialPayment
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.OcbcAppNotFoundError

/**
 * Stand-in for the OCBC option: paying hands over to the bank's own app, an outside service that
 * is not on this device, so the option never pays (every payment fails with OcbcAppNotFoundError).
 */
class OcbcPaymentOptionViewModelImpl @Inject constructor(
    private val paymentSettings: PaymentSettings,
    stringResources: StringResources
) : PaymentOptionViewModel(stringResources.getString(R.string.ocbc_payment_heading), "ocbc", PaymentOptionType.OCBC),
    OcbcPaymentOptionViewModel {

    /**
     * Reported as false, meaning the option cannot take just part of the order total.
     */
    override val supportsPartialPayment: Boolean = false

    /**
     * A total of zero or less makes the option unavailable, whatever the setting says.
     */
    override fun getUpdatedAvailability(orderTotalInCents: Long) = paymentSettings.ocbcEnabled && orderTotalInCents > 0

    override fun proceed(approvedPartialPaymentMethods: Collection<PartialPayment>, amountInCents: Long): Single<PartialPayment> =
        Single.error(OcbcAppNotFoundError())
}
