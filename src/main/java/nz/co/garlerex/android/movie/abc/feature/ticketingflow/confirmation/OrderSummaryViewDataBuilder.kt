/*
 * Turns an OrderSummaryViewModel into the flat, ordered list of row models that the order summary
 * list shows. buildList only reads the model and the string resources, and it returns a new list
 * on each call. The row order comes only from the order of the adds. sectionTitle maps each
 * concession group type to its heading resource. Because its when is an expression over the enum,
 * a new group type will not compile until it is mapped here.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation

import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryRowModel.RowType
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryViewModel.OrderSummaryConcessionGroupType

/**
 * Lays the order out as rows: the title, the tickets, each group of concessions under its heading,
 * the delivery message, the other lines (fees, total) and the comment box.
 */
class OrderSummaryViewDataBuilder @Inject constructor() {

    fun buildList(model: OrderSummaryViewModel, stringResources: StringResources, showDeliveryMessage: Boolean): List<OrderSummaryRowModel> {
        val rows = mutableListOf<OrderSummaryRowModel>()
        // The second line joins only the non-empty parts, so a film with no session time gives
        // just the title, with no trailing comma.
        rows.add(OrderSummaryRowModelHeader(model.title, model.cinemaName,
            listOf(model.filmTitle, model.sessionTime).filter { it.isNotEmpty() }.joinToString(", "), model.seatsInformation))

        model.tickets.forEach {
            // A ticket row reads like "2 x Adult". Its prices arrive already formatted as strings
            // from the model.
            rows.add(OrderSummaryRowModelTicket("${it.quantity} x ${it.ticketTitle}", it.ticketPrice, it.secondaryPrice, it.hasDeal))
        }

        // Empty groups are skipped entirely, so a separator and heading appear only above a group
        // with at least one concession.
        model.concessions.filter { it.concessions.isNotEmpty() }.forEach { group ->
            rows.add(OrderSummaryRowModelPlain(RowType.SEPARATOR))
            rows.add(OrderSummaryRowModelSection(stringResources.getString(sectionTitle(group.groupType))))
            group.concessions.forEach { rows.add(OrderSummaryRowModelConcession(it)) }
        }

        // The MESSAGE row carries no data of its own. Its view holder binds only the controller.
        if (showDeliveryMessage) {
            rows.add(OrderSummaryRowModelPlain(RowType.MESSAGE))
        }
        // The separator before the fee and total lines appears only when there is at least one
        // such line.
        if (model.otherInformation.isNotEmpty()) {
            rows.add(OrderSummaryRowModelPlain(RowType.SEPARATOR))
            model.otherInformation.forEach { rows.add(OrderSummaryRowModelOther(it.title, it.message)) }
        }
        if (model.showComment) {
            rows.add(OrderSummaryRowModelPlain(RowType.COMMENT))
        }
        return rows
    }

    private fun sectionTitle(type: OrderSummaryConcessionGroupType): Int = when (type) {
        OrderSummaryConcessionGroupType.PICKUP_ONLY -> R.string.concession_pickup_items_title
        OrderSummaryConcessionGroupType.DELIVERY_ONLY -> R.string.concession_deliver_items_title
        OrderSummaryConcessionGroupType.USER_SELECTED -> R.string.food_and_drink_order
    }
}
