/*
 * Offers Qantas Points as a payment option. The option is enabled only when the order total meets
 * the points minimum. Proceed runs the Qantas sign-in, fetches payment parameters for the amount
 * and cinema, shows the points slider and turns the user's choice into a partial payment. Work
 * runs on the io scheduler and results are delivered on the main thread.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.google.inject.Inject
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.payments.models.PartialPayment
import nz.co.garlerex.android.movie.abc.feature.payments.models.QantasPointsPartialPayment
import nz.co.garlerex.android.movie.abc.feature.payments.qantas.QantasPointsCancelledException
import nz.co.garlerex.android.movie.abc.feature.payments.qantas.QantasPointsException
import nz.co.garlerex.android.movie.abc.feature.payments.qantas.QantasPointsUnknownException
import nz.co.garlerex.android.movie.abc.feature.payments.qantas.services.QantasPointsAuthService
import nz.co.garlerex.android.movie.abc.feature.payments.qantas.services.QantasPointsService
import unnamed.Logger

class QantasPointsPaymentOptionViewModelImpl @Inject constructor(
        private val qantasPointsAuthService: QantasPointsAuthService,
        private val qantasPointsService: QantasPointsService,
        private val orderState: OrderState,
        private val navigationController: NavigationController,
        stringResources: StringResources

) : PaymentOptionViewModel(stringResources.getString(R.string.qantas_points_payment_heading), "qantasPoints", PaymentOptionType.QANTAS_POINTS), QantasPointsPaymentOptionViewModel {

    init {
        // Runs once, after the base class fields exist, using the order total at construction
        // time.
        optionIsEnabled.set(getUpdatedAvailability(orderState.orderTotalInCentsIncludingAllFees))
    }

    override fun getUpdatedAvailability(orderTotalInCents: Long): Boolean = qantasPointsService.orderValueMeetsQantasMinimum(orderTotalInCents)

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clean() {
        Logger.debug("Qantas --> Destroy")
    }

    /**
     * Errors from the parameter, slider and mapping steps are rethrown unchanged if they are
     * already a QantasPointsException, and otherwise wrapped in QantasPointsUnknownException.
     * Errors from beginQantasAuthorisationFlow happen outside that handler and pass through as
     * they are.
     */
    override fun proceed(approvedPartialPaymentMethods: Collection<PartialPayment>, amountInCents: Long): Single<PartialPayment> =
            qantasPointsAuthService.beginQantasAuthorisationFlow()
                    .flatMap { authResult ->
                        qantasPointsService.getQantasPaymentParameters(
                                authResult.membershipId,
                                amountInCents,
                                orderState.cinemaId)
                                .flatMapMaybe { navigationController.showQantasSlider(it) }
                                // The slider finishing without a selection means the user cancelled
                                .switchIfEmpty(SingleSource { it.onError(QantasPointsCancelledException()) })
                                .map<PartialPayment> {
                                    // The card number is derived from the membership id, and the
                                    // option's title is copied so the payment carries the same
                                    // label.
                                    QantasPointsPartialPayment(authResult.accessToken, getQantasCardNumber(authResult.membershipId), it)
                                            .also { it.title = this.title }
                                }
                                .onErrorResumeNext { Single.error((it as? QantasPointsException) ?: QantasPointsUnknownException(it)) }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    companion object {
        // Computes the Luhn check digit for a string of digits. Starting from the rightmost digit,
        // every other digit is doubled, and 9 is subtracted if the result is over 9. The sum is
        // then multiplied by 9 and taken modulo 10. For example, "12" reverses to "21", giving 4 +
        // 1 = 5, and 45 % 10 = 5.
        fun calculateCheckDigit(code: String): Int {
            return code.reversed().mapIndexed { index, c ->
                val digit = Character.getNumericValue(c)
                if (index % 2 == 0) (digit * 2).run { if (this > 9) this - 9 else this } else digit
            }.sum() * 9 % 10
        }

        // Ids of up to seven characters are zero-padded to seven and given a prefix, which makes
        // fifteen characters; a check digit then makes sixteen. Ten-character ids get a shorter
        // prefix and no check digit. Any other length is logged and the unpadded id is returned.
        // For example, "12345" becomes "0012345", then "208181180012345" plus its check digit.
        fun getQantasCardNumber(membershipId: String): String {
            val paddedId = membershipId.padStart(7, '0')
            return when (paddedId.length) {
                7 -> "20818118$paddedId".run { this + calculateCheckDigit(this) }
                10 -> "208181$paddedId"
                else -> {
                    Logger.error("Cannot convert membershipId with length ${paddedId.length} to a card number")
                    membershipId
                }
            }
        }
    }
}
