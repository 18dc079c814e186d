/*
 * A VoucherException subtype with no state, for an incorrect PIN.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist.voucher

internal class VoucherPinIncorrectException : VoucherException()
