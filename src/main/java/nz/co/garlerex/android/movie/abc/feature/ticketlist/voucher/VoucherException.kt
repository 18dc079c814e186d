package nz.co.garlerex.android.movie.abc.feature.ticketlist.voucher

/**
 * Base of the reasons a voucher is refused.
 */
abstract class VoucherException(message: String? = null) : Exception(message)
