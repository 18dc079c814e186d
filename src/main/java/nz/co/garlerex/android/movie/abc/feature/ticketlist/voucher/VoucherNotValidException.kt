/*
 * A VoucherException subtype with no state, for an invalid voucher.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist.voucher

internal class VoucherNotValidException : VoucherException()
