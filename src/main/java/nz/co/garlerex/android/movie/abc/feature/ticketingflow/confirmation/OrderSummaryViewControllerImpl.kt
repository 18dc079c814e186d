/*
 * Drives an order-summary drawer by subscribing to the view model's state stream and turning each
 * state into loading, error, checkout or list updates, which the view reads through data-binding
 * observables and Rx subjects. initialize must be called to start that subscription, and it first
 * runs cleanup to drop the previous subscriptions. Click handlers push delivery, pickup, edit and
 * checkout choices into the model and restyle the option buttons. A checkout click sets a flag, so
 * the next COMPLETED or ERROR state is read as the checkout's outcome rather than as a data
 * refresh.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.Selection
import nz.co.garlerex.android.movie.abc.feature.deals.data.SimpleConcessionDeal
import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.CompositeDisposable
import unnamed.EditRequest
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class OrderSummaryViewControllerImpl
@Inject constructor(val model: OrderSummaryViewModel,
                    val dataBuilder: OrderSummaryViewDataBuilder,
                    val stringResources: StringResources) : OrderSummaryViewController {

    override var bookingFeeMessage = ObservableField<CharSequence>()

    override var bookingFeeMessageVisibility = ObservableInt()

    override var checkoutAreaBackground = ObservableBackground()

    override var checkoutButtonEnabled = ObservableBoolean()

    override var commentText = ObservableField<String>()

    override var otherButtonsEnabled = ObservableBoolean()

    // A PublishSubject only reaches subscribers present at emission time, so an error emitted
    // before the view subscribes is dropped.
    override val currentError = PublishSubject.create<Throwable>()

    override val reducedButtonText = ObservableField<String>()

    override val reducedButtonVisibility = ObservableInt()

    override val pickupButtonBackgroundResource = ObservableBackground()

    override val deliveryButtonBackgroundResource = ObservableBackground()

    override val deliveryOptionButtonsVisibility = ObservableInt()

    override val deliveryButtonTextColor = ObservableInt()

    override val pickupButtonTextColor = ObservableInt()

    override val continueButtonText = ObservableField<Spanned>()

    // Taken from the model once at construction; the controller adds nothing to this stream.
    override val editRequest: Observable<EditRequest<Selection, SimpleConcessionDeal>> = model.editRequest

    // Emits true only when a COMPLETED state arrives while a checkout click is pending.
    override val checkoutRequested = PublishSubject.create<Boolean>()

    override val checkoutVisibility = ObservableInt()

    override val loadingVisibility = ObservableInt()

    override val drawerCloseRequest = PublishSubject.create<Boolean>()

    override val onAnyButtonClick = PublishSubject.create<Boolean>()

    override val checkoutButtonPressed = PublishSubject.create<Boolean>()

    // Emits false when a pending checkout ends in an ERROR state.
    override val lockRequested = PublishSubject.create<Boolean>()

    // Both colors stay 0 until initialize receives a non-null Context, so initView in the init
    // block sets the text colors to 0.
    private var whiteColor: Int = 0

    private var accentColor: Int = 0

    private val recyclerBin = CompositeDisposable()

    // Replaced from the theme in initialize; colorTransparent below is never reassigned.
    private var colorStandard = android.R.color.transparent

    private var colorTransparent = android.R.color.transparent

    override val adapter: OrderSummaryAdapter

    // Set to false only by initialize, so the cleanup call it makes skips writing the comment
    // back; cleanup then resets it to true.
    private var saveComment = true
    private var requestCheckout: Boolean = false
    // Set on the first VALIDATED state and never cleared, so updateAdapter hides the loading
    // spinner only after validation has been seen once.
    private var concessionsValidated: Boolean = false
    override var deliveryMessage = ObservableField<String>()

    // Maps each model state to UI work: PROCESSING shows loading and VALIDATED only records the
    // flag. ERROR and COMPLETED depend on whether a checkout is pending, and any other state is
    // ignored.
    private fun analyzeState(it: OrderSummaryViewModel.OrderSummaryState) {
        when (it) {
            OrderSummaryViewModel.OrderSummaryState.PROCESSING -> showLoading()
            OrderSummaryViewModel.OrderSummaryState.VALIDATED -> concessionsValidated = true
            OrderSummaryViewModel.OrderSummaryState.ERROR ->
                if (requestCheckout) {
                    requestCheckout = false
                    lockRequested.onNext(false)
                } else {
                    // The state carries no cause, so a message-less Throwable is emitted just to
                    // trigger the error path.
                    handleError(Throwable())
                }
            OrderSummaryViewModel.OrderSummaryState.COMPLETED ->
                if (requestCheckout) {
                    requestCheckout = false
                    checkoutRequested.onNext(true)
                } else {
                    updateAdapter()
                }
            else -> {
            }
        }
    }

    // Resolves a theme attribute to a resource ID, not a color value, and falls back to
    // transparent when the attribute is unresolved; the TypedArray must be recycled after reading.
    private fun getBackgroundColorFromAttribute(idRes: Int, context: Context): Int {
        val typedArray = context.obtainStyledAttributes(intArrayOf(idRes))
        val color = typedArray.getResourceId(0, android.R.color.transparent)
        typedArray.recycle()
        return color
    }

    private fun handleError(error: Throwable) {
        stopLoading()
        currentError.onNext(error)
    }

    private fun initView() {
        pickupButtonTextColor.set(accentColor)
        deliveryButtonTextColor.set(accentColor)
        updateButtons()
    }

    private fun setDeliverySelected(context: Context) {
        deliveryButtonBackgroundResource.setColorResource(getBackgroundColorFromAttribute(R.attr.buttonBackgroundColor, context))
        pickupButtonBackgroundResource.setDrawableResource(R.drawable.pickup_delivery_button)
        reducedButtonVisibility.set(View.GONE)
        deliveryOptionButtonsVisibility.set(View.VISIBLE)
        pickupButtonTextColor.set(accentColor)
        deliveryButtonTextColor.set(whiteColor)
    }

    private fun setPickupSelected(context: Context) {
        pickupButtonBackgroundResource.setColorResource(getBackgroundColorFromAttribute(R.attr.buttonBackgroundColor, context))
        deliveryButtonBackgroundResource.setDrawableResource(R.drawable.pickup_delivery_button)
        reducedButtonVisibility.set(View.GONE)
        deliveryOptionButtonsVisibility.set(View.VISIBLE)
        pickupButtonTextColor.set(whiteColor)
        deliveryButtonTextColor.set(accentColor)
    }

    private fun showLoading() {
        otherButtonsEnabled.set(false)
        checkoutVisibility.set(View.INVISIBLE)
        loadingVisibility.set(View.VISIBLE)
    }

    private fun stopLoading() {
        otherButtonsEnabled.set(true)
        checkoutVisibility.set(View.VISIBLE)
        loadingVisibility.set(View.INVISIBLE)
    }

    // If every concession group is empty and there are no tickets, the drawer is asked to close
    // instead of rebuilding. For example, one group with an empty list and no tickets emits
    // drawerCloseRequest.
    private fun updateAdapter() {
        if (concessionsValidated) {
            stopLoading()
        }
        if (model.concessions.any { it.concessions.isNotEmpty() } || model.tickets.isNotEmpty()) {
            setDeliveryMessage()
            adapter.update(
                    dataBuilder.buildList(
                            model,
                            stringResources,
                            deliveryMessage.get().isNullOrEmpty().not()
                    )
            )
            updateButtons()
            commentText.set(model.commentText)
            bookingFeeMessage.set(model.bookingFeeMessage)
            bookingFeeMessageVisibility.set(
                    if (model.bookingFeeMessage == null)
                        View.GONE
                    else
                        View.VISIBLE
            )
        } else {
            // Nothing left in the order, so the drawer is closed
            drawerCloseRequest.onNext(true)
        }
    }

    // Option buttons appear only when the title differs from the food-and-drink label, some group
    // has items and the state is not FORCED. Then PICKUP or DELIVERY shows the single reduced
    // button with its title. Any other state shows both option buttons in the unselected style.
    private fun updateButtons() {
        if (model.title != stringResources.getString(R.string.food_and_drink_order)) {
            if (model.concessions.any { it.concessions.isNotEmpty() } && model.selectedState != DeliveryOption.FORCED) {
                if (model.selectedState == DeliveryOption.PICKUP) {
                    reducedButtonVisibility.set(View.VISIBLE)
                    reducedButtonText.set(stringResources.getString(R.string.concession_pickup_items_title))
                    deliveryOptionButtonsVisibility.set(View.GONE)
                } else if (model.selectedState == DeliveryOption.DELIVERY) {
                    reducedButtonVisibility.set(View.VISIBLE)
                    reducedButtonText.set(stringResources.getString(R.string.concession_deliver_items_title))
                    deliveryOptionButtonsVisibility.set(View.GONE)
                } else {
                    pickupButtonBackgroundResource.setDrawableResource(R.drawable.pickup_delivery_button)
                    deliveryButtonBackgroundResource.setDrawableResource(R.drawable.pickup_delivery_button)
                    deliveryOptionButtonsVisibility.set(View.VISIBLE)
                    reducedButtonVisibility.set(View.GONE)
                    pickupButtonTextColor.set(accentColor)
                    deliveryButtonTextColor.set(accentColor)
                }
            } else {
                reducedButtonVisibility.set(View.GONE)
                deliveryOptionButtonsVisibility.set(View.GONE)
            }
        } else {
            reducedButtonVisibility.set(View.GONE)
            deliveryOptionButtonsVisibility.set(View.GONE)
        }
        // Checkout is enabled for every state except UNKNOWN, including FORCED.
        if (model.selectedState == DeliveryOption.UNKNOWN) {
            checkoutButtonEnabled.set(false)
        } else {
            checkoutButtonEnabled.set(true)
        }
        // The checkout area turns transparent only when both the reduced button and the option
        // buttons are hidden.
        if ((reducedButtonVisibility.get() == View.GONE) && (deliveryOptionButtonsVisibility.get() == View.GONE)) {
            checkoutAreaBackground.setColorResource(colorTransparent)
        } else {
            checkoutAreaBackground.setColorResource(colorStandard)
        }
        val continueText = if (model.nextActionTitle == OrderSummaryViewModel.OrderSummaryNextActionTitle.CONTINUE) {
            stringResources.getString(R.string.label_continue)
        } else {
            stringResources.getString(R.string.order_summary_checkout_button_label)
        }
        // Builds rich text with the action label in bold and the model's total after it, such as
        // "<b>Checkout</b> " followed by the total.
        continueButtonText.set(Html.fromHtml("<b>$continueText</b> ${model.total}"))
    }

    // Runs after the property initializers declared above it, so every observable exists when
    // initView writes to them. The adapter is assigned last.
    init {
        initView()
        // The first list is built with the delivery-message flag false; later rebuilds in
        // updateAdapter pass the real flag.
        adapter = OrderSummaryAdapter(
                dataBuilder.buildList(model, stringResources, false),
                this
        )
    }

    // The first DELIVERY_ONLY group's message wins. Because forEach is inline, the return exits
    // this method, so the null reset below runs only when no such group exists.
    private fun setDeliveryMessage() {
        model.concessions.forEach {
            if (it.groupType == OrderSummaryViewModel.OrderSummaryConcessionGroupType.DELIVERY_ONLY) {
                deliveryMessage.set(it.message)
                return
            }
        }
        deliveryMessage.set(null)
    }

    // Calls cleanup first with saveComment false, which clears old subscriptions and cleans up the
    // model without overwriting its comment. It then subscribes to state, shows loading and starts
    // the model, whose callback closes the drawer.
    override fun initialize(context: Context?) {
        saveComment = false
        cleanup()
        // With a null Context, the colors keep their earlier values, which are 0 and transparent
        // before any successful call.
        if (context != null) {
            whiteColor = context.resources.getColor(R.color.white)
            accentColor = context.resources.getColor(R.color.accent)
            colorStandard = getBackgroundColorFromAttribute(R.attr.general_bottom_background_color, context)
        }
        model.state.subscribeBy(
                onError = { handleError(it) },
                onNext = { analyzeState(it) }
        ).addTo(recyclerBin)
        showLoading()
        model.initialize { drawerCloseRequest.onNext(true) }
    }

    override fun cleanup() {
        recyclerBin.clear()
        if (saveComment) {
            // A null comment is stored as an empty string.
            model.updateComment(commentText.get() ?: "")
        } else {
            saveComment = true
        }
        model.cleanup()
    }

    override fun onCollapseDrawerClick() {
        drawerCloseRequest.onNext(true)
    }

    // Changes nothing in the model. It restyles the two option buttons from the current selection,
    // or falls back to updateButtons when neither option is selected.
    override fun onCompactDeliveryButtonClick(c: Context) {
        if (model.selectedState == DeliveryOption.DELIVERY) {
            setDeliverySelected(c)
        } else if (model.selectedState == DeliveryOption.PICKUP) {
            setPickupSelected(c)
        } else {
            updateButtons()
        }
        onAnyButtonClick.onNext(true)
    }

    override fun onDeliveryButtonClick(c: Context) {
        model.selectDeliveryOption(DeliveryOption.DELIVERY)
        setDeliverySelected(c)
        onAnyButtonClick.onNext(true)
    }

    override fun onPickupButtonClick(c: Context) {
        // Only a non-empty comment is written back here, whereas onEditConcessionClick writes an
        // empty string too.
        commentText.get()?.let { if (!it.isNullOrEmpty()) model.updateComment(it) }
        model.selectDeliveryOption(DeliveryOption.PICKUP)
        setPickupSelected(c)
        onAnyButtonClick.onNext(true)
    }

    // Saves the comment before the model starts editing. Loading is hidden again by updateAdapter
    // on the next COMPLETED state, but only if validation has already been seen.
    override fun onEditConcessionClick(concession: OrderSummaryRowModelConcession) {
        model.updateComment(commentText.get() ?: "")
        model.editConcession(concession.concession.concessionId)
        onAnyButtonClick.onNext(true)
        showLoading()
    }

    // The flag is set before checkOut runs, so a state emitted during that call is already treated
    // as the checkout's outcome.
    override fun onCheckoutButtonClick() {
        requestCheckout = true
        checkoutButtonPressed.onNext(true)
        model.checkOut(commentText.get() ?: "") { drawerCloseRequest.onNext(true) }
        onAnyButtonClick.onNext(true)
    }
}
