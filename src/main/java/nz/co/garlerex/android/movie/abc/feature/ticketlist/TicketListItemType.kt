/*
 * Lists every kind of row the ticket list can show; the voucher entry form row uses
 * VIEW_TYPE_VOUCHER_ENTRY_ITEM.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

enum class TicketListItemType {
    VIEW_TYPE_TICKET_HEADER,
    VIEW_TYPE_ACCESSIBILITY,
    VIEW_TYPE_VOUCHER_ENTRY_ITEM,
    VIEW_TYPE_NORMAL_TICKET,
    VIEW_TYPE_TEASER_TICKET,
    VIEW_TYPE_THIRD_PARTY_TICKET,
    VIEW_TYPE_TICKET_FOOTER,
    VIEW_TYPE_TICKET_COUNTER
}
