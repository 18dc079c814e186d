package nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation

import nz.co.garlerex.android.movie.abc.analytics.IAnalyticsService
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.Selection
import nz.co.garlerex.android.movie.abc.feature.deals.data.SimpleConcessionDeal
import nz.co.garlerex.android.movie.abc.utils.VistaCleanable
import unnamed.Callback
import unnamed.EditRequest
import io.reactivex.Observable as EventStream
import io.reactivex.Observable as ObservableState
import unnamed.Outcome

interface OrderSummaryViewModel : VistaCleanable {
    var title: String
    val analyticsService: IAnalyticsService
    /**
     * The holder itself is a var, so observers attached to one instance do not follow a
     * replacement assigned later.
     */
    var state: ObservableState<OrderSummaryState>
    var selectedState: DeliveryOption
    var cinemaName: String
    var filmTitle: String
    var sessionTime: String
    var seatsInformation: String
    var tickets: List<OrderSummaryTicket>
    var concessions: List<OrderSummaryConcessionGroup>
    var otherInformation: List<OrderSummaryOtherInformation>
    var total: String
    /**
     * Typed as CharSequence rather than String, so the message may carry text that is not a plain
     * String.
     */
    var bookingFeeMessage: CharSequence
    var nextActionTitle: OrderSummaryNextActionTitle
    var showComment: Boolean
    var commentText: String
    /**
     * Edit requests are emitted as events rather than held as state, so observers react to each
     * request separately instead of reading a current value.
     */
    val editRequest : EventStream<EditRequest<Selection, SimpleConcessionDeal>>

    /**
     * Initialise the order summary and report the outcome to the callback.
     */
    fun initialize(callback: Callback<Outcome>)

    /**
     * Request an edit of the concession with the given id.
     */
    fun editConcession(concessionId: String)

    /**
     * Check out the order with the given comment and report the outcome to the callback.
     */
    fun checkOut(comment: String, callback: Callback<Outcome>)

    /**
     * Select either the pickup or the delivery option on the order summary.
     */
    fun selectDeliveryOption(option: DeliveryOption)

    /**
     * Unlike checkOut, this takes no callback, so updating the comment reports no outcome to the
     * caller.
     */
    fun updateComment(comment: String)


    /**
     * The possible states of the order summary view model.
     */
    enum class OrderSummaryState {
        // Listed first, so it has ordinal zero among the states.
        IDLE,
        PROCESSING,
        COMPLETED,
        VALIDATED,
        ERROR
    }

    /**
     * A group either follows the user's delivery choice or is fixed to pickup or to delivery
     * regardless of selectedState.
     */
    enum class OrderSummaryConcessionGroupType {
        USER_SELECTED,
        PICKUP_ONLY,
        DELIVERY_ONLY
    }

    /**
     * The label for the next step is kept as an enum rather than a string, so the view chooses the
     * displayed text.
     */
    enum class OrderSummaryNextActionTitle {
        CHECKOUT,
        CONTINUE
    }

    /**
     * Data describing the visibility of the views on the order summary.
     */
    data class OrderSummaryViewsVisibility(
            var orderComment: Int,
            var userChoiceItems: Int,
            var deliverButtonOnly: Int,
            var pickupOnlyButton: Int,
            var bothButtonsTogether: Int
    )

    /**
     * Data describing a ticket line on the order summary.
     */
    data class OrderSummaryTicket(
            var quantity: Int,
            var ticketTitle: String,
            var ticketPrice: String,
            var secondaryPrice: String?,
            val hasDeal: Boolean
    )

    /**
     * Data describing a group of concession items on the order summary.
     */
    data class OrderSummaryConcessionGroup(
            var groupType: OrderSummaryConcessionGroupType,
            var message: String?,
            var concessions: List<OrderSummaryConcession>
    )

    /**
     * Data describing a concession item on the order summary.
     */
    data class OrderSummaryConcession(
            val concessionId: String,
            var quantity: Int,
            var concessionTitle: String,
            var concessionDetails: String?,
            val concessionPrice: String,
            val iconUrl: String?,
            var secondaryPrice: String?,
            var isDeal: Boolean,
            var dealName: String?
    )

    /**
     * Data describing other information items on the order summary.
     */
    data class OrderSummaryOtherInformation(
            val title: String,
            val message: String
    )
}
