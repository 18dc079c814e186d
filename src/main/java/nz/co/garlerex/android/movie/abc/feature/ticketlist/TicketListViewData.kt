/*
 * Immutable bundle of what the ticket list screen renders; every part except the header is
 * nullable and may be absent.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

data class TicketListViewData(
    val headerData: TicketListHeaderViewData,
    val tickets: List<TicketListTicketViewData>?,
    val voucherFormData: TicketListVoucherViewData?,
    val vouchers: List<TicketListVoucherTicketViewData>?,
    val ticketCounter: TicketListItemCounterViewData?,
    val accessibilityUrl: String?
)
