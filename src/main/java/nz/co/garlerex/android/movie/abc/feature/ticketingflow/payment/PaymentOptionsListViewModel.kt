/*
 * Declares the state the payment layout binds to and the actions it calls. It also declares the
 * three event streams the fragment listens to. payNow and termsClicked return nothing, so their
 * outcomes arrive only through bookingCompleted, paymentError and termsRequested.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment

import android.text.SpannableString
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import io.reactivex.Observable
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.IPaymentOptionViewModel
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.total.TotalPartialPaymentViewModel
import nz.co.garlerex.android.movie.abc.models.Booking

/**
 * The payment screen: the ways to pay for the order, the payments already applied, and the pay
 * button that pays the rest with the chosen option.
 */
interface PaymentOptionsListViewModel {
    /**
     * The whole list is replaced at once whenever the available options change.
     */
    val paymentOptions: ObservableField<List<IPaymentOptionViewModel>>
    /**
     * The adapter of the applied payments list reads this same instance.
     */
    val partialPaymentsToDisplay: ObservableList<TotalPartialPaymentViewModel>
    // fragment_payment_options' binding takes these two as the app's own ObservableField, and the label as a SpannableString.
    val payButtonLabel: nz.co.garlerex.android.movie.abc.observables.ObservableField<SpannableString>
    /** The order's price in points, or null when it has none. */
    val pointsAmount: nz.co.garlerex.android.movie.abc.observables.ObservableField<String>
    /**
     * True while the options are being loaded.
     */
    val paymentFormIsPreparing: ObservableBoolean
    /**
     * True from the start of a payment until it ends in a booking, an error or an amount still
     * left.
     */
    val paymentFormIsProcessing: ObservableBoolean
    /**
     * Reflects only the currently selected option's payment details.
     */
    val paymentFormIsValid: ObservableBoolean
    val termsAndConditionsAccepted: ObservableBoolean
    /**
     * When this is true, the terms must be accepted before payNow does anything.
     */
    val termsAndConditionsRequired: ObservableBoolean

    /** The order is paid for and booked. */
    val bookingCompleted: Observable<Booking>
    /** A payment failed. */
    val paymentError: Observable<Throwable>
    /** The terms and conditions link was tapped. */
    val termsRequested: Observable<Unit>

    fun payNow()
    fun termsClicked()
}
