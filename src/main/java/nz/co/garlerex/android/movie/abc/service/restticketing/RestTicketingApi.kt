/*
 * Serializes each request object to JSON with the app's Json and posts it to a path under one base
 * URL built from the configured host. Sending goes through ConnectApiBase: postWithRetry for the
 * Promise calls, postWithPreLogin for starting an external payment and post for the Single calls.
 * Only cancelOrder looks up the order id itself, from UserSessionProvider; the other calls get
 * their ids inside the caller's request. isBadData treats a null reply, or any result other than
 * OK, as a failure.
 */
package nz.co.garlerex.android.movie.abc.service.restticketing

import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.google.inject.Inject
import io.reactivex.Single
import nz.co.garlerex.android.framework.service.requests.CancelOrderRequest
import nz.co.garlerex.android.framework.service.requests.ExternalWalletPaymentRequest
import nz.co.garlerex.android.framework.service.requests.GetCardWalletRequest
import nz.co.garlerex.android.framework.service.requests.GetSessionSeatDataRequest
import nz.co.garlerex.android.framework.service.requests.SetSelectedSeatsRequest
import nz.co.garlerex.android.framework.service.requests.StartExternalPaymentRequest
import nz.co.garlerex.android.framework.service.requests.ValidateMemberTicketRequest
import nz.co.garlerex.android.framework.service.responses.ExternalWalletPaymentResponse
import nz.co.garlerex.android.framework.service.responses.GetCardWalletResponse
import nz.co.garlerex.android.framework.service.responses.GetSessionSeatDataResponse
import nz.co.garlerex.android.framework.service.responses.IResponse
import nz.co.garlerex.android.framework.service.responses.Response
import nz.co.garlerex.android.framework.service.responses.SetConcessionsResponse
import nz.co.garlerex.android.framework.service.responses.SetSelectedSeatsResponse
import nz.co.garlerex.android.framework.service.responses.ValidateMemberTicketResponse
import nz.co.garlerex.android.movie.abc.appservice.IUserSessionService
import nz.co.garlerex.android.movie.abc.dataprovider.UserSessionProvider
import nz.co.garlerex.android.movie.abc.dataprovider.settings.ConnectivitySettings
import nz.co.garlerex.android.movie.abc.dataprovider.settings.VistaSettings
import nz.co.garlerex.android.movie.abc.service.ConnectApiBase
import nz.co.garlerex.android.movie.abc.service.restdata.headers.DateAndIdProvider
import nz.co.garlerex.android.movie.abc.service.restdata.headers.HmacProvider
import nz.co.garlerex.android.movie.abc.service.tasks.RequestFactory
import nz.co.garlerex.android.movie.mobileApi.json.Json
import nz.co.garlerex.android.movie.mobileApi.models.ResultCode
import org.jdeferred.Promise
import unnamed.ConcessionsRequest
import unnamed.PaymentResponse

/**
 * The order calls of the server's RESTTicketing.svc, each a JSON POST under
 * {host}/WSVistaWebClient/RESTTicketing.svc/order.
 */
class RestTicketingApi @Inject constructor(
        private val connectivitySettings: ConnectivitySettings,
        private val userSessionProvider: UserSessionProvider,
        requestQueue: RequestQueue,
        userSessionService: IUserSessionService,
        vistaSettings: VistaSettings,
        hmacProvider: HmacProvider,
        dateAndIdProvider: DateAndIdProvider
) : ConnectApiBase(requestQueue, userSessionService, vistaSettings, hmacProvider, dateAndIdProvider), IRestTicketingApi {

    /**
     * Built on every call, so a changed hostUrl takes effect on the next request; it is joined by
     * plain concatenation, so the host must not end in a slash.
     */
    private fun getBaseUrl() = connectivitySettings.hostUrl + "/WSVistaWebClient/RESTTicketing.svc/order"

    /**
     * Cancels the current order, under the order's id as its other calls go (the order state's own id is only its
     * tickets' local key, "DEFAULT").
     */
    override fun cancelOrder(): Promise<Response, VolleyError, String> {
        // Unlike the other calls, cancel builds its own body from connectivitySettings instead of
        // taking one from the caller.
        val request = RequestFactory.create(CancelOrderRequest::class.java, connectivitySettings)
        request.UserSessionId = userSessionProvider.orderId
        // cancel passes 0 as postWithRetry's last argument, while the card wallet and wallet
        // payment calls pass 1.
        return postWithRetry("${getBaseUrl()}/cancel", Json.serialize(request), Response::class.java, 0)
    }

    override fun getCardWallet(request: GetCardWalletRequest): Promise<GetCardWalletResponse, VolleyError, String> =
            postWithRetry("${getBaseUrl()}/cardwallet", Json.serialize(request), GetCardWalletResponse::class.java, 1)

    /**
     * The token goes into a one-entry map under loyaltySessionToken; with no token the map is null
     * rather than empty.
     */
    override fun startExternalPayment(request: StartExternalPaymentRequest, loyaltySessionToken: String?): Promise<PaymentResponse, VolleyError, String> =
            postWithPreLogin("${getBaseUrl()}/startexternalpayment", Json.serialize(request), PaymentResponse::class.java,
                    loyaltySessionToken?.let { mapOf("loyaltySessionToken" to it) })

    override fun externalWalletPayment(request: ExternalWalletPaymentRequest): Promise<ExternalWalletPaymentResponse, VolleyError, String> =
            postWithRetry("${getBaseUrl()}/externalwalletpayment", Json.serialize(request), ExternalWalletPaymentResponse::class.java, 1)

    /**
     * post gets null as its last argument in every Single call here, where startExternalPayment
     * passes its token map.
     */
    override fun getOrderSessionSeatData(request: GetSessionSeatDataRequest): Single<GetSessionSeatDataResponse> =
            post("${getBaseUrl()}/sessionseatdata", Json.serialize(request), GetSessionSeatDataResponse::class.java, null)

    override fun setSelectedSeats(request: SetSelectedSeatsRequest): Single<SetSelectedSeatsResponse> =
            post("${getBaseUrl()}/setselectedseats", Json.serialize(request), SetSelectedSeatsResponse::class.java, null)

    override fun setConcessions(request: ConcessionsRequest): Single<SetConcessionsResponse> =
            post("${getBaseUrl()}/concessions", Json.serialize(request), SetConcessionsResponse::class.java, null)

    override fun validateMemberTickets(request: ValidateMemberTicketRequest): Single<ValidateMemberTicketResponse> =
            post("${getBaseUrl()}/validatememberticket", Json.serialize(request), ValidateMemberTicketResponse::class.java, null)

    /**
     * isBadData(null) is true, and so is a reply that parsed but carries any result code other
     * than ResultCode.OK.
     */
    override fun isBadData(response: IResponse?): Boolean = response == null || response.result != ResultCode.OK
}
