/*
 * A VoucherException subtype with no state, for a missing required PIN.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist.voucher

internal class VoucherPinRequiredException : VoucherException()
