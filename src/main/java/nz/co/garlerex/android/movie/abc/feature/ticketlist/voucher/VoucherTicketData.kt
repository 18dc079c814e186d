/*
 * Result of voucher validation; ticketId is null when only a type code is known.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist.voucher

data class VoucherTicketData (
    val ticketId : String?,
    val ticketTypeCode : String
)
