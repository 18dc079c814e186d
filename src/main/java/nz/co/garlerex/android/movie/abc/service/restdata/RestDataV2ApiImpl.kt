/*
 * Sends order, ticket, seat-swap, tip, gift-card and voucher calls to a REST host. Each method
 * builds its endpoint URL, serialises the request object to a JSON string with JsonSerializer, and
 * hands both to the inherited post or put. The header providers and the Volley queue are passed
 * straight to V2ApiBase. Calls given a response class return an ApiCall of that type, while setTip
 * and swapSeats return an ApiTask.
 */
package nz.co.garlerex.android.movie.abc.service.restdata

import com.android.volley.RequestQueue

import nz.co.garlerex.android.framework.service.requests.CreateOrderRequest
import nz.co.garlerex.android.framework.service.requests.GiftCardBalanceCheckRequest
import nz.co.garlerex.android.framework.service.requests.SetTicketsRequest
import nz.co.garlerex.android.framework.service.requests.SetTipRequest
import nz.co.garlerex.android.framework.service.requests.SwapSeatsRequest
import nz.co.garlerex.android.framework.service.requests.ValidateTicketVoucherRequest
import nz.co.garlerex.android.framework.service.requests.ValidateTicketVoucherResponse
import nz.co.garlerex.android.framework.service.responses.CreateOrderResponse
import nz.co.garlerex.android.framework.service.responses.GiftCard
import nz.co.garlerex.android.framework.service.responses.OrderV2Response
import nz.co.garlerex.android.movie.abc.dataprovider.settings.ConnectivitySettings
import nz.co.garlerex.android.movie.abc.service.V2ApiBase
import nz.co.garlerex.android.movie.abc.service.restdata.headers.DateAndIdProvider
import nz.co.garlerex.android.movie.abc.service.restdata.headers.HmacProvider

import io.reactivex.Single as ApiCall
import io.reactivex.Completable as ApiTask
import com.google.inject.Inject
import unnamed.JsonSerializer

internal class RestDataV2ApiImpl
/**
 * Guice injects all four constructor arguments, but only connectivitySettings is kept as a field
 * here.
 */
@Inject
constructor(private val connectivitySettings: ConnectivitySettings, hmacProvider: HmacProvider, dateAndIdProvider: DateAndIdProvider, requestQueue: RequestQueue)
    : V2ApiBase(requestQueue, hmacProvider, dateAndIdProvider), RestDataV2Api {

    override fun createOrder(requestBody: CreateOrderRequest): ApiCall<CreateOrderResponse> {
        val baseUrl = getBaseUrl()
        val url = "$baseUrl/orders"
        return post(url, JsonSerializer.toJson(requestBody), CreateOrderResponse::class.java)
    }

    // The tip is sent in a SetTipRequest body with PUT. For hostUrl H and userSessionId abc, the
    // URL is H/WSVistaWebClient/orders/abc/tips.
    override fun setTip(tip: Long, userSessionId: String): ApiTask {
        val baseUrl = getBaseUrl()
        val url = "$baseUrl/orders/$userSessionId/tips"
        val requestBody = JsonSerializer.toJson(SetTipRequest(tip))

        return put(url, requestBody)
    }

    // The ids are inserted as given, so cinemaId 7 and bookingId 42 give
    // .../cinemas/7/bookings/42/swap-seats.
    override fun swapSeats(requestBody: SwapSeatsRequest, bookingId: String, cinemaId: String): ApiTask {
        val baseUrl = getBaseUrl()
        val pathStart = "$baseUrl/cinemas/$cinemaId/bookings/"
        val pathEnd = "/swap-seats"
        val url = pathStart + bookingId + pathEnd

        return post(url, JsonSerializer.toJson(requestBody))
    }

    override fun setTickets(
        requestBody: SetTicketsRequest,
        userSessionId: String,
        sessionId: String,
        loyaltySessionToken: String?
    ): ApiCall<OrderV2Response> {
        val baseUrl = getBaseUrl()
        val pathStart = "$baseUrl/orders/$userSessionId/sessions/"
        val pathEnd = "/set-tickets"

        val url = pathStart + sessionId + pathEnd

        // A non-null loyalty token is passed as an extra map under the key loyaltySessionToken. A
        // null token picks the overload without that map, so nothing is passed for it.
        return if (loyaltySessionToken != null) {
            post(url, JsonSerializer.toJson(requestBody), OrderV2Response::class.java,
                mapOf("loyaltySessionToken" to loyaltySessionToken))
        } else {
            post(url, JsonSerializer.toJson(requestBody), OrderV2Response::class.java)
        }
    }

    override fun getGiftCardBalance(request: GiftCardBalanceCheckRequest): ApiCall<GiftCard> {
        val baseUrl = getBaseUrl()
        val url = "$baseUrl/gift-cards/check-balance"
        return post(url, JsonSerializer.toJson(request), GiftCard::class.java)
    }

    // Uses a fixed path with no ids, so the session and voucher details can only travel in the
    // JSON body.
    override fun validateTicketVoucher(requestBody: ValidateTicketVoucherRequest): ApiCall<ValidateTicketVoucherResponse> {
        val baseUrl = getBaseUrl()
        val url = "$baseUrl/vouchers/validate-ticket-voucher-for-session"
        return post(url, JsonSerializer.toJson(requestBody), ValidateTicketVoucherResponse::class.java)
    }

    // Reads hostUrl on every call, so a changed setting applies to the next request without
    // rebuilding this class.
    private fun getBaseUrl(): String {
        return "${connectivitySettings.hostUrl}/WSVistaWebClient"
    }
}
