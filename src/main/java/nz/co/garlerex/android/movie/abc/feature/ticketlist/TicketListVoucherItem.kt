/*
 * Voucher record visible only inside its module; its PIN, type code and ticket can be reassigned
 * after creation.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

internal data class TicketListVoucherItem(
    val barcode: String,
    var pin: String? = null,
    var ticketTypeCode: String,
    var ticket: Ticket,
    val price: String?,
)
