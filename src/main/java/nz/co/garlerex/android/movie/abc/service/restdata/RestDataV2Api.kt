/*
 * Each call returns an RxJava Single with the server's reply, or a Completable where only success
 * or failure is reported, as for setting a tip or swapping seats. Calls on an open order take its
 * userSessionId, while swapSeats takes a booking id and cinema id instead.
 */
package nz.co.garlerex.android.movie.abc.service.restdata

import nz.co.garlerex.android.framework.service.requests.CreateOrderRequest
import nz.co.garlerex.android.framework.service.requests.GiftCardBalanceCheckRequest
import nz.co.garlerex.android.framework.service.requests.SetTicketsRequest
import nz.co.garlerex.android.framework.service.requests.SwapSeatsRequest
import nz.co.garlerex.android.framework.service.requests.ValidateTicketVoucherRequest
import nz.co.garlerex.android.framework.service.requests.ValidateTicketVoucherResponse
import nz.co.garlerex.android.framework.service.responses.CreateOrderResponse
import nz.co.garlerex.android.framework.service.responses.GiftCard
import nz.co.garlerex.android.framework.service.responses.OrderV2Response
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The server's v2 order, seat, gift card and voucher calls.
 */
interface RestDataV2Api {
    fun createOrder(requestBody: CreateOrderRequest): Single<CreateOrderResponse>

    /**
     * Completes with no value; a failure arrives only as the Completable's error.
     */
    fun setTip(tip: Long, userSessionId: String): Completable

    fun swapSeats(requestBody: SwapSeatsRequest, bookingId: String, cinemaId: String): Completable

    /**
     * loyaltySessionToken may be null, while userSessionId and sessionId are required.
     */
    fun setTickets(requestBody: SetTicketsRequest, userSessionId: String, sessionId: String, loyaltySessionToken: String?): Single<OrderV2Response>

    fun getGiftCardBalance(request: GiftCardBalanceCheckRequest): Single<GiftCard>

    fun validateTicketVoucher(requestBody: ValidateTicketVoucherRequest): Single<ValidateTicketVoucherResponse>
}
