/*
 * Every call takes the session id, and all but removal take the cinema id; the two checks differ
 * in their result, a whole Order against a TicketVoucherValidationModel, and only the first takes
 * an area category code.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist.voucher

import io.reactivex.Completable
import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.feature.order.Order
import nz.co.garlerex.android.movie.abc.feature.ticketlist.TicketType

/**
 * Server calls behind the voucher service.
 */
interface VoucherRepository {
    fun removeVoucher(ticketId: String, sessionId: String): Completable
    fun getTicketsForBarcode(barcode: String, sessionId: String, cinemaId: String): Single<List<TicketType>>
    fun validateTicketVoucherV1(barcode: String, voucherType: String?, sessionId: String, cinemaId: String, areaCategoryCode: String?): Single<Order>
    fun validateTicketVoucherV2(barcode: String, voucherType: String?, sessionId: String, cinemaId: String): Single<TicketVoucherValidationModel>
}
