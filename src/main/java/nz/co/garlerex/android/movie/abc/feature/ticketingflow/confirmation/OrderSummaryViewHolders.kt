/*
 * View holders for each order summary row type except concessions, each wrapping the generated
 * data binding of its layout. The adapter creates one per row type and calls bind with the row
 * model, the controller, or both. The holder then sets those as the binding's variables.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import nz.co.garlerex.android.movie.abc.databinding.OrdersummaryRowCommentBinding
import nz.co.garlerex.android.movie.abc.databinding.OrdersummaryRowMessageBinding
import nz.co.garlerex.android.movie.abc.databinding.OrdersummaryRowSectionBinding
import nz.co.garlerex.android.movie.abc.databinding.OrdersummaryRowTicketsBinding
import nz.co.garlerex.android.movie.abc.databinding.OrdersummaryRowTitleBinding
import nz.co.garlerex.android.movie.abc.databinding.OrdersummaryRowTotalsBinding

// The rows of the order summary list other than concessions (see OrderSummaryAdapter).

class OrderSummaryHeaderViewHolder(val binder: OrdersummaryRowTitleBinding) : RecyclerView.ViewHolder(binder.root) {
    fun bind(model: OrderSummaryRowModelHeader, controller: OrderSummaryViewController) {
        binder.model = model
        binder.controller = controller
        // Applies the bindings now instead of at the next frame, so a recycled row does not
        // briefly show the previous row's values.
        binder.executePendingBindings()
    }
}

class OrderSummaryTicketViewHolder(val binder: OrdersummaryRowTicketsBinding) : RecyclerView.ViewHolder(binder.root) {
    fun bind(model: OrderSummaryRowModelTicket) {
        binder.model = model
        binder.executePendingBindings()
    }
}

class OrderSummarySectionViewHolder(val binder: OrdersummaryRowSectionBinding) : RecyclerView.ViewHolder(binder.root) {
    fun bind(model: OrderSummaryRowModelSection) {
        binder.model = model
        // The title is written to the view directly, since this holder does not execute pending
        // bindings.
        binder.orderSummaryConcessionSectionTitle.text = model.title
    }
}

class OrderSummaryCommentViewHolder(val binder: OrdersummaryRowCommentBinding) : RecyclerView.ViewHolder(binder.root) {
    /**
     * Comment and message rows have no row model. Only the controller is set on their bindings.
     */
    fun bind(controller: OrderSummaryViewController) {
        binder.controller = controller
        binder.executePendingBindings()
    }
}

class OrderSummaryMessageViewHolder(val binder: OrdersummaryRowMessageBinding) : RecyclerView.ViewHolder(binder.root) {
    fun bind(controller: OrderSummaryViewController) {
        binder.controller = controller
        binder.executePendingBindings()
    }
}

class OrderSummaryOtherViewHolder(val binder: OrdersummaryRowTotalsBinding) : RecyclerView.ViewHolder(binder.root) {
    fun bind(model: OrderSummaryRowModelOther) {
        binder.model = model
        binder.executePendingBindings()
    }
}

/**
 * Separator rows bind nothing; the inflated view is shown as it is.
 */
class OrderSummarySeparatorViewHolder(view: View) : RecyclerView.ViewHolder(view)
