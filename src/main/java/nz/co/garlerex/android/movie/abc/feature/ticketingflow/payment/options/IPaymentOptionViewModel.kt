/*
 * The common contract for every payment option row. It covers observable state for display and
 * selection, a validity stream, and an availability check against the order total. It also gives
 * two ways to pay: proceed returns a part payment, and proceedWithWeb returns a finished booking.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import nz.co.garlerex.android.movie.abc.feature.payments.models.PartialPayment
import nz.co.garlerex.android.movie.abc.models.Booking

/** A payment option row: its state on screen and the payment it makes. */
interface IPaymentOptionViewModel {
    val type: PaymentOptionType
    var title: String
    var identifier: String
    val paymentOptionDetail: ObservableField<String>
    val paymentOptionImageResId: ObservableField<Int?>
    /**
     * Being a BehaviorSubject, it gives each new subscriber the latest validity at once.
     */
    val paymentInfoIsValid: BehaviorSubject<Boolean>
    val optionHasSelection: ObservableBoolean
    val optionIsSelected: ObservableBoolean
    val optionIsEnabled: ObservableBoolean
    val selectEvent: PublishSubject<IPaymentOptionViewModel>
    val supportsPartialPayment: Boolean
    val isWebPayment: Boolean
    val supportsMultipleUse: Boolean

    fun select()
    fun validatePaymentInfo()
    /**
     * Yields a payment for at most amountInCents; the implementations shown may return less, up to
     * a card's balance.
     */
    fun proceed(approvedPartialPaymentMethods: Collection<PartialPayment>, amountInCents: Long): Single<PartialPayment>
    fun proceedWithWeb(approvedPartialPaymentMethods: Collection<PartialPayment>, amountInCents: Long): Single<Booking>
    fun getUpdatedAvailability(orderTotalInCents: Long): Boolean
}
