/*
 * A VoucherException subtype with no state, for general voucher failures.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist.voucher

internal class VoucherGeneralException : VoucherException()
