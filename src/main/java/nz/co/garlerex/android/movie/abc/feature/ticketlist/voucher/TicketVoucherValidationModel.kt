/*
 * Pairs the ticket type codes a voucher applies to with its remaining redemption count.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist.voucher

data class TicketVoucherValidationModel(val ticketTypeCodes: List<String>, val numberOfRedemptionsRemaining: Int)
