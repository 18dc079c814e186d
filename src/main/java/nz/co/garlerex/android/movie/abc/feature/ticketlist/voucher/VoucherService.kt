/*
 * validateVoucher takes a barcode, an optional voucher type and an autoLoad flag and gives voucher
 * ticket data; removeVoucher takes a ticket id and a refund flag.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist.voucher

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Checks voucher barcodes for the current order and removes voucher tickets from it.
 */
interface VoucherService {
    fun removeVoucher(ticketId: String, refund: Boolean): Completable
    fun validateVoucher(barcode: String, voucherType: String?, autoLoad: Boolean): Single<List<VoucherTicketData>>
}
