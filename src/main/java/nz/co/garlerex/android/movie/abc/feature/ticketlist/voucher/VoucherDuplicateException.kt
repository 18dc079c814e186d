/*
 * A VoucherException subtype with no state, for a duplicate voucher.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist.voucher

internal class VoucherDuplicateException : VoucherException()
