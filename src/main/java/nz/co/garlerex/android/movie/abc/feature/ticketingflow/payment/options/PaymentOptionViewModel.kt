/*
 * Holds the shared state and default behaviour for payment options on the payment screen. This
 * covers the observable title, detail, icon and selection flags used for binding, plus a validity
 * stream and a select event. Subclasses only have to decide whether the option is available for an
 * order total. Options that can take payment override proceed or proceedWithWeb, because the
 * defaults here throw.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import nz.co.garlerex.android.movie.abc.feature.payments.models.PartialPayment
import nz.co.garlerex.android.movie.abc.models.Booking

abstract class PaymentOptionViewModel(
        title: String,
        identifier: String,
        override val type: PaymentOptionType
) : IPaymentOptionViewModel {

    override var title: String = title
    override var identifier: String = identifier
    override val paymentOptionDetail: ObservableField<String> = ObservableField()
    override val paymentOptionImageResId: ObservableField<Int?> = ObservableField()
    /**
     * Starts as false, and each new subscriber gets the latest value at once.
     */
    override val paymentInfoIsValid: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    override val optionHasSelection: ObservableBoolean = ObservableBoolean(true)

    override val optionIsSelected: ObservableBoolean = ObservableBoolean(false)
    override val optionIsEnabled: ObservableBoolean = ObservableBoolean(true)

    override val selectEvent: PublishSubject<IPaymentOptionViewModel> = PublishSubject.create()

    override val supportsPartialPayment: Boolean = true
    override val isWebPayment: Boolean = false

    override val supportsMultipleUse: Boolean = false

    /**
     * Emits this instance instead of acting on it. Only subscribers already attached to the
     * PublishSubject get the event.
     */
    override fun select() {
        selectEvent.onNext(this)
    }

    /**
     * Marks the info as valid with no checks; subclasses override this to add any real validation.
     */
    override fun validatePaymentInfo() {
        paymentInfoIsValid.onNext(true)
    }

    /**
     * Throws when called rather than returning a failed Single, so the caller gets the exception
     * before anything subscribes.
     */
    override fun proceed(approvedPartialPaymentMethods: Collection<PartialPayment>, amountInCents: Long): Single<PartialPayment> {
        throw IllegalStateException("Partial payment unsupported by this payment option")
    }

    override fun proceedWithWeb(approvedPartialPaymentMethods: Collection<PartialPayment>, amountInCents: Long): Single<Booking> {
        throw IllegalStateException("Web payment unsupported by this payment option")
    }

    abstract override fun getUpdatedAvailability(orderTotalInCents: Long): Boolean
}
