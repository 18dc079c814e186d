/*
 * Observes the fragment's lifecycle. On resume it sets the points label and the terms flag,
 * fetches the cinema's web payment options and puts them after one instance of each injected
 * option. On stop it drops those subscriptions, but not a payment in progress. showOptions filters
 * the list by the remaining amount and by single-use rules, then resets the selection and rewires
 * selection events. select tracks the chosen option's validity. payNow runs the chosen option and
 * ends in a booking, an error, or a return to the option list with the applied payment shown as a
 * row.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment

import android.text.SpannableString
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.inject.Inject
import com.google.inject.Provider
import io.reactivex.Maybe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.analytics.IAnalyticsService
import nz.co.garlerex.android.movie.abc.analytics.trackPayNow
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.loyalty.NumberFormatHelper
import nz.co.garlerex.android.movie.abc.feature.payments.IPaymentService
import nz.co.garlerex.android.movie.abc.feature.payments.models.PartialPayment
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.IBraintreePaymentOptionViewModel
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.ICreditCardPaymentOptionViewModel
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.IGiftCardPaymentOptionViewModel
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.ILoyaltyGiftCardPaymentOptionViewModel
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.ILoyaltyPaymentOptionViewModel
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.IMasterpassPaymentOptionViewModel
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.IPaymentOptionViewModel
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.OcbcPaymentOptionViewModel
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.WebRedirectPaymentOptionsService
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.total.TotalPartialPaymentViewModel
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.total.TotalPartialPaymentViewModelImpl
import nz.co.garlerex.android.movie.abc.formatting.CurrencyDisplayFormatter
import nz.co.garlerex.android.movie.abc.models.Booking

/**
 * Lists the options that can pay for what is left of the order, keeps the payments applied so
 * far, and pays: an option that pays part of the order adds a payment, and once nothing is left
 * the order is completed with all of them; a web option pays the whole order on its own page.
 */
class PaymentOptionsListViewModelImpl @Inject constructor(
    private val orderState: OrderState,
    val analyticsService: IAnalyticsService,
    private val paymentService: IPaymentService,
    private val webRedirectPaymentOptionsService: WebRedirectPaymentOptionsService,
    private val currencyDisplayFormatter: CurrencyDisplayFormatter,
    private val numberFormatHelper: NumberFormatHelper,
    private val stringResources: StringResources,
    private val uiFlowSettings: UiFlowSettings,
    private val partialPaymentProvider: Provider<TotalPartialPaymentViewModelImpl>,
    loyaltyPoints: Provider<ILoyaltyPaymentOptionViewModel>,
    loyaltyGiftCard: Provider<ILoyaltyGiftCardPaymentOptionViewModel>,
    giftCard: Provider<IGiftCardPaymentOptionViewModel>,
    creditCard: Provider<ICreditCardPaymentOptionViewModel>,
    masterpass: Provider<IMasterpassPaymentOptionViewModel>,
    braintree: Provider<IBraintreePaymentOptionViewModel>,
    ocbc: Provider<OcbcPaymentOptionViewModel>
) : PaymentOptionsListViewModel, LifecycleObserver {

    /**
     * Options are listed in this order, followed by the web options.
     */
    private val optionProviders = listOf(loyaltyPoints, loyaltyGiftCard, giftCard, creditCard, masterpass, braintree, ocbc)

    /**
     * Starts empty and is always replaced whole.
     */
    override val paymentOptions = ObservableField<List<IPaymentOptionViewModel>>(emptyList())
    override val partialPaymentsToDisplay = ObservableArrayList<TotalPartialPaymentViewModel>()
    override val payButtonLabel = nz.co.garlerex.android.movie.abc.observables.ObservableField<SpannableString>(null)
    override val pointsAmount = nz.co.garlerex.android.movie.abc.observables.ObservableField<String>(null)
    override val paymentFormIsPreparing = ObservableBoolean(false)
    override val paymentFormIsProcessing = ObservableBoolean(false)
    override val paymentFormIsValid = ObservableBoolean(false)
    override val termsAndConditionsAccepted = ObservableBoolean(false)
    override val termsAndConditionsRequired = ObservableBoolean(false)

    override val bookingCompleted = PublishSubject.create<Booking>()
    override val paymentError = PublishSubject.create<Throwable>()
    override val termsRequested = PublishSubject.create<Unit>()

    /**
     * The record of applied payments. partialPaymentsToDisplay holds one row for each entry.
     */
    private val partialPayments = mutableListOf<PartialPayment>()
    /** Every option the cinema offers, those that the remaining amount or a single use rules out among them. */
    private var allOptions = emptyList<IPaymentOptionViewModel>()
    /**
     * Null when nothing is chosen; payNow then does nothing.
     */
    private var selectedOption: IPaymentOptionViewModel? = null
    private val disposables = CompositeDisposable()
    /** A payment under way; it goes on while the screen is stopped, as it is by a web payment page over it. */
    private val payments = CompositeDisposable()
    /**
     * Holds the subscriptions to the listed options' events and to the selected option's validity.
     * It is cleared on each showOptions.
     */
    private var selectionDisposables = CompositeDisposable()

    /** What is still to pay once the applied payments are taken off the order total. */
    val remainingInCents: Long
        get() = orderState.orderTotalInCentsIncludingAllFees - partialPayments.sumOf { it.amountInCents.toLong() }

    /**
     * Runs on every resume, so the options are fetched again and the selection is reset each time
     * the screen comes back.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun start() {
        val points = orderState.orderTotalPoints
        // A points total of zero or less leaves the label null.
        pointsAmount.set(if (points > 0) stringResources.getString(R.string.loyalty_points_format, numberFormatHelper.formatPointsValue(points)) else null)
        termsAndConditionsRequired.set(uiFlowSettings.isTermsAndConditionsUsed)
        // Stays true until the web options have arrived.
        paymentFormIsPreparing.set(true)
        // A failure to fetch the web options is replaced by an empty list, so the injected options
        // still show.
        disposables += webRedirectPaymentOptionsService.getPaymentOptions(orderState.cinemaId)
            .onErrorReturnItem(emptyList())
            .subscribe { webOptions ->
                paymentFormIsPreparing.set(false)
                // The providers are asked again on every load.
                allOptions = optionProviders.map { it.get() } + webOptions
                showOptions(allOptions)
            }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        // Only the loading and selection subscriptions are dropped here.
        disposables.clear()
        selectionDisposables.clear()
    }

    private fun showOptions(options: List<IPaymentOptionViewModel>) {
        // The old subscriptions are dropped first, so an option left out of the new list can no
        // longer select itself.
        selectionDisposables.clear()
        val remaining = remainingInCents
        // An option is listed if it is available for the remaining amount. Unless it can be used
        // more than once, it must also share no type with an applied payment. For example, after
        // one payment of a single-use type, that option disappears.
        val available = options.filter { it.getUpdatedAvailability(remaining) }
            .filter { option -> option.supportsMultipleUse || partialPayments.none { it.type == option.type } }
        available.forEach { option ->
            option.optionIsSelected.set(false)
            selectionDisposables += option.selectEvent.subscribe { select(it) }
        }
        // After a refresh nothing is selected, so the pay button stays invalid until the user
        // picks again.
        selectedOption = null
        paymentFormIsValid.set(false)
        paymentOptions.set(available)
        updatePayButton()
    }

    private fun select(option: IPaymentOptionViewModel) {
        selectedOption = option
        // Compared by identity, so exactly the chosen instance is marked.
        paymentOptions.get().orEmpty().forEach { it.optionIsSelected.set(it === option) }
        // The guard ignores validity reported by an option selected earlier. Its subscription
        // stays in selectionDisposables until the next showOptions.
        selectionDisposables += option.paymentInfoIsValid.subscribe { valid ->
            if (selectedOption === option) paymentFormIsValid.set(valid)
        }
        // Subscribing before validating lets a result delivered at once still reach
        // paymentFormIsValid.
        option.validatePaymentInfo()
    }

    private fun updatePayButton() {
        // The label shows the remaining amount, not the order total. For example, a 5000-cent
        // order after a 2000-cent payment shows 3000.
        val amount = currencyDisplayFormatter.formatCurrency(orderState.cinemaId, remainingInCents)
        payButtonLabel.set(SpannableString(stringResources.getString(R.string.payment_pay_button_format, amount)))
    }

    override fun payNow() {
        val option = selectedOption ?: return
        // Returns quietly while a payment is running, or when the terms are required but not
        // accepted.
        if (paymentFormIsProcessing.get() || (termsAndConditionsRequired.get() && !termsAndConditionsAccepted.get())) return
        paymentFormIsProcessing.set(true)
        trackPayNow(option.type.name)
        // Empty: a payment was applied and more is left to pay.
        val payment: Maybe<Booking> = if (option.isWebPayment) {
            // A web option pays the whole remaining amount on its page, given the payments already
            // applied. Its result becomes a Maybe holding either a booking or an error.
            option.proceedWithWeb(partialPayments.toList(), remainingInCents).toMaybe()
        } else {
            // A non-web option first yields the partial payment it applied.
            option.proceed(partialPayments.toList(), remainingInCents).flatMapMaybe { applied ->
                val removeApplied = addPartialPayment(applied)
                // Any amount still left ends the Maybe empty, and the completion handler below
                // handles that.
                if (remainingInCents > 0) Maybe.empty()
                else paymentService.processPayment(partialPayments.map { it.toApiModel() }).toMaybe()
                    .doOnError { removeApplied() }
            }
        }
        // Kept in payments, not disposables, so stop() leaves the payment running.
        payments += payment.subscribe({ booking ->
            paymentFormIsProcessing.set(false)
            bookingCompleted.onNext(booking)
        }, { error ->
            paymentFormIsProcessing.set(false)
            paymentError.onNext(error)
        }, {
            paymentFormIsProcessing.set(false)
            // Rebuilds the options for the new remaining amount. This also updates the pay button
            // and clears the selection.
            showOptions(allOptions)
        })
    }

    /** Returns the row's remove action, which also runs when the booking fails. */
    private fun addPartialPayment(payment: PartialPayment): () -> Unit {
        // The payment is recorded before its row exists, so remainingInCents counts it at once.
        partialPayments.add(payment)
        val row = partialPaymentProvider.get()
        // Undoes both lists and lists the options again, so the removed payment's option can be
        // picked again. The row is also given this action.
        val remove = {
            partialPayments.remove(payment)
            partialPaymentsToDisplay.remove(row)
            showOptions(allOptions)
        }
        row.configure(payment, remove)
        partialPaymentsToDisplay.add(row)
        return remove
    }

    /**
     * Only emits; the fragment opens the terms page.
     */
    override fun termsClicked() = termsRequested.onNext(Unit)
}
