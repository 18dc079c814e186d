/*
 * Turns voucher requests into Rx calls to the cinema server through RestDataV2Api. Only
 * validateTicketVoucherV2 builds a request: it wraps the barcode, voucher type, session id and
 * cinema id in a ValidateTicketVoucherRequest and maps the response into a
 * TicketVoucherValidationModel. In that mapping a missing ticket type list becomes empty, ticket
 * types whose ticketTypeCode is null are dropped, and a missing numberOfRedemptionsRemaining
 * becomes 0, so the model always holds a list and a number. The other three calls return an error
 * Single or Completable and send nothing.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist.voucher

import com.google.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single
import nz.co.garlerex.android.framework.service.requests.ValidateTicketVoucherRequest
import nz.co.garlerex.android.movie.abc.feature.order.Order
import nz.co.garlerex.android.movie.abc.feature.ticketlist.TicketType
import nz.co.garlerex.android.movie.abc.service.restdata.RestDataV2Api

/**
 * Voucher calls to the cinema server. Only the session voucher check has a call in the app's API
 * clients; the barcode lookup, the order voucher check and the removal have none and fail.
 */
class VoucherRepositoryImpl @Inject constructor(private val restDataV2Api: RestDataV2Api) : VoucherRepository {

    override fun removeVoucher(ticketId: String, sessionId: String): Completable =
        Completable.error(UnsupportedOperationException("No voucher removal call"))

    override fun getTicketsForBarcode(barcode: String, sessionId: String, cinemaId: String): Single<List<TicketType>> =
        Single.error(UnsupportedOperationException("No barcode ticket lookup call"))

    override fun validateTicketVoucherV1(barcode: String, voucherType: String?, sessionId: String, cinemaId: String, areaCategoryCode: String?): Single<Order> =
        Single.error(UnsupportedOperationException("No order voucher check call"))

    /**
     * The second value of the check is the voucher's pin.
     */
    override fun validateTicketVoucherV2(barcode: String, voucherType: String?, sessionId: String, cinemaId: String): Single<TicketVoucherValidationModel> =
        restDataV2Api.validateTicketVoucher(ValidateTicketVoucherRequest(barcode, voucherType, sessionId, cinemaId))
            .map { response ->
                TicketVoucherValidationModel(response.ticketTypes.orEmpty().mapNotNull { it.ticketTypeCode }, response.numberOfRedemptionsRemaining ?: 0)
            }
}
