/*
 * Signals that validation returned no usable ticket type codes for the voucher.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist.voucher

class VouchersDisallowedException : VoucherException(null)
