/*
 * A VoucherException subtype with no state, for exceeded redemptions.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist.voucher

internal class VoucherMaxRedemptionsExceededException : VoucherException()
