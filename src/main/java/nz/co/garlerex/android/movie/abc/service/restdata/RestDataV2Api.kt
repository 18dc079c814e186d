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
import unnamed.ApiCall
import unnamed.ApiTask

/**
 * The server's v2 order, seat, gift card and voucher calls.
 */
interface RestDataV2Api {
    fun createOrder(requestBody: CreateOrderRequest): ApiCall<CreateOrderResponse>

    fun setTip(tip: Long, userSessionId: String): ApiTask

    fun swapSeats(requestBody: SwapSeatsRequest, bookingId: String, cinemaId: String): ApiTask

    fun setTickets(requestBody: SetTicketsRequest, userSessionId: String, sessionId: String, loyaltySessionToken: String?): ApiCall<OrderV2Response>

    fun getGiftCardBalance(request: GiftCardBalanceCheckRequest): ApiCall<GiftCard>

    fun validateTicketVoucher(requestBody: ValidateTicketVoucherRequest): ApiCall<ValidateTicketVoucherResponse>
}
