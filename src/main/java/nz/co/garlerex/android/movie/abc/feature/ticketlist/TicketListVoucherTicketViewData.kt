/*
 * Read-only voucher row for display; its price and PIN may be null.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

data class TicketListVoucherTicketViewData(
    val ticketTypeCode: String,
    val barcode: String,
    val price: String?,
    val ticket: Ticket,
    val pin: String?,
)
