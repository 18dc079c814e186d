/*
 * Declares the contract between the order summary drawer's layout and the code behind it. The
 * observable fields carry state one way, into the bound views. The layout calls the click methods.
 * The PublishSubjects carry requests out to the screen that holds the drawer. Because they are
 * PublishSubjects, a subscriber only sees events sent after it subscribes.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation

import android.content.Context
import android.text.Spanned
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.Selection
import nz.co.garlerex.android.movie.abc.feature.deals.data.SimpleConcessionDeal
import unnamed.EditRequest

/**
 * Drives the order summary drawer: the state its layout binds (buttons, texts, visibilities), the
 * clicks it handles and the requests it sends to the screen that holds it.
 */
interface OrderSummaryViewController {
    var bookingFeeMessage: ObservableField<CharSequence>
    var bookingFeeMessageVisibility: ObservableInt
    var checkoutAreaBackground: ObservableBackground
    var checkoutButtonEnabled: ObservableBoolean
    var commentText: ObservableField<String>
    var otherButtonsEnabled: ObservableBoolean
    var deliveryMessage: ObservableField<String>
    /**
     * A PublishSubject, so an error sent before anyone subscribes is not replayed to later
     * subscribers.
     */
    val currentError: PublishSubject<Throwable>
    val reducedButtonText: ObservableField<String>
    val reducedButtonVisibility: ObservableInt
    val pickupButtonBackgroundResource: ObservableBackground
    val deliveryButtonBackgroundResource: ObservableBackground
    val deliveryOptionButtonsVisibility: ObservableInt
    val deliveryButtonTextColor: ObservableInt
    val pickupButtonTextColor: ObservableInt
    val continueButtonText: ObservableField<Spanned>
    val checkoutVisibility: ObservableInt
    val loadingVisibility: ObservableInt
    /**
     * The header, comment and message rows of this adapter get this controller in their bind
     * calls, so their layouts can read its fields and call its click methods.
     */
    val adapter: OrderSummaryAdapter

    /** A concession of the order to edit. */
    val editRequest: Observable<EditRequest<Selection, SimpleConcessionDeal>>
    /** The order is checked and may go on to payment. */
    val checkoutRequested: PublishSubject<Boolean>
    val drawerCloseRequest: PublishSubject<Boolean>
    val onAnyButtonClick: PublishSubject<Boolean>
    val checkoutButtonPressed: PublishSubject<Boolean>
    /** false: the screen behind the drawer may be used again. */
    val lockRequested: PublishSubject<Boolean>

    /**
     * Unlike the click handlers below, this takes a nullable Context, so an implementation must
     * cope with null here.
     */
    fun initialize(context: Context?)
    fun cleanup()
    fun onCollapseDrawerClick()
    /**
     * These three take a non-null Context, which the delivery choice needs at click time.
     */
    fun onCompactDeliveryButtonClick(c: Context)
    fun onDeliveryButtonClick(c: Context)
    fun onPickupButtonClick(c: Context)
    fun onEditConcessionClick(concession: OrderSummaryRowModelConcession)
    fun onCheckoutButtonClick()
}
