/*
 * Turns a TicketListViewData snapshot into an ordered list of row items and shows them in a
 * RecyclerView. setViewData builds the new rows, diffs them against the old ones and dispatches
 * only the changes. Each row's view type is the ordinal of its TicketListItemType.
 * onCreateViewHolder turns that ordinal back into a holder, and onBindViewHolder picks the bind
 * call from the row's class, so each row class must report the type whose holder it is cast to.
 * Holders get the view model and the voucher listener so that their taps reach those directly.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty.ThirdPartyTicketModel
import nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty.ThirdPartyTicketSelectionViewHolder
import nz.co.garlerex.android.movie.abc.feature.ticketlist.voucher.VoucherInputViewHolder

/**
 * Rows of the ticket list: the film header, the seat-first counter, the voucher form and one row per
 * ticket type, each with the holder of its TicketListItemType.
 */
internal class TicketListAdapter(
    private val listViewModel: TicketListViewModel,
    private val voucherAddedListener: VoucherAddedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so the first setViewData inserts every row.
     */
    private var items: List<TicketListItem> = emptyList()

    fun setViewData(viewData: TicketListViewData) {
        val newItems = viewData.toItems()
        // The diff compares the old items with the new ones while the field still holds the old
        // list.
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = items.size
            override fun getNewListSize() = newItems.size
            // Identity comes from each item's own isItemTheSame; equality of the whole item then
            // decides whether a matched row is rebound.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = items[oldItemPosition].isItemTheSame(newItems[newItemPosition])
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = items[oldItemPosition] == newItems[newItemPosition]
        })
        // Assigned before dispatching, so the bind calls the dispatch triggers read the new rows.
        items = newItems
        diff.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = items.size

    /**
     * The ordinal is turned back into the enum through values() in onCreateViewHolder, so both
     * sides agree even if the enum's entries are reordered.
     */
    override fun getItemViewType(position: Int) = items[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (TicketListItemType.values()[viewType]) {
            TicketListItemType.VIEW_TYPE_TICKET_HEADER -> TicketSelectionHeadingViewHolder.create(parent)
            TicketListItemType.VIEW_TYPE_TICKET_COUNTER -> TicketCounterViewHolder.create(parent)
            TicketListItemType.VIEW_TYPE_VOUCHER_ENTRY_ITEM -> VoucherInputViewHolder.create(parent, listViewModel, voucherAddedListener)
            // Normal and teaser rows share one holder; both are bound through bindToTicketType.
            TicketListItemType.VIEW_TYPE_NORMAL_TICKET,
            TicketListItemType.VIEW_TYPE_TEASER_TICKET -> NormalTicketViewHolder.create(parent, listViewModel)
            TicketListItemType.VIEW_TYPE_THIRD_PARTY_TICKET -> ThirdPartyTicketSelectionViewHolder.create(parent, listViewModel)
            else -> throw IllegalArgumentException("Unsupported viewType: $viewType")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of the wrong class throws ClassCastException at the cast. Rows of any
        // TicketListItem subclass not listed here are left unbound.
        when (val item = items[position]) {
            is TicketListItemTicketHeader -> (holder as TicketSelectionHeadingViewHolder).bind(item)
            is TicketListItemTicketCounter -> (holder as TicketCounterViewHolder).bind(item)
            is TicketListItemVoucherEntryForm -> (holder as VoucherInputViewHolder).bind(item)
            is TicketListItemTicket -> (holder as NormalTicketViewHolder).bindToTicketType(item)
            is TicketListItemTeaserTicket -> (holder as NormalTicketViewHolder).bindToTicketType(item)
            is TicketListItemThirdPartyTicket -> (holder as ThirdPartyTicketSelectionViewHolder).bind(item)
        }
    }

    private fun TicketListViewData.toItems(): List<TicketListItem> {
        // The header is always the first row; a missing title or missing details show as empty
        // text.
        val rows = mutableListOf<TicketListItem>(TicketListItemTicketHeader(headerData.filmTitle.orEmpty(), headerData.filmDetails.orEmpty()))
        // The seat-first counter row is added only when counter data is present.
        ticketCounter?.let { rows += TicketListItemTicketCounter(it.numSelectedTickets, it.numSelectedSeats) }
        // The voucher form row appears only when form data is present, and it carries every
        // voucher already added, or none if the list is null.
        voucherFormData?.let { form ->
            rows += TicketListItemVoucherEntryForm(
                vouchers.orEmpty().map { TicketListVoucherItem(it.barcode, it.pin, it.ticketTypeCode, it.ticket, it.price) },
                form.maximumLength, form.pinRequired, form.maximumPinLength, form.barcode, form.pin, form.formState, form.focusRequest)
        }
        // Ticket rows follow in the given order. The increment flag is true only when the stepper
        // state is ENABLED, and a third-party row carries one model per card already chosen.
        tickets.orEmpty().forEach { ticket ->
            rows += when (val action = ticket.action) {
                is TicketActionTypeNormal -> TicketListItemTicket(ticket.name, ticket.priceMoney, ticket.ticketTypeCode, ticket.loyaltyRecognitionId,
                    ticket.discountCode, ticket.discountTag, action.quantity, ticket.pricePoints, action.incrementState == TicketStepperState.ENABLED)
                is TicketActionTypeTeaser -> TicketListItemTeaserTicket(ticket.name, ticket.priceMoney, ticket.ticketTypeCode, ticket.loyaltyRecognitionId, ticket.pricePoints)
                is TicketActionTypeThirdParty -> TicketListItemThirdPartyTicket(ticket.name, ticket.priceMoney, ticket.ticketTypeCode, ticket.pricePoints,
                    ticket.loyaltyRecognitionId, action.incrementState == TicketStepperState.ENABLED,
                    action.selectedTickets.map { ThirdPartyTicketModel(it.cardNumber, it.price, it.ticket) })
            }
        }
        return rows
    }
}
