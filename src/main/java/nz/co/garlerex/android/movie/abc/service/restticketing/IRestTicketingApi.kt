/*
 * The first four calls return jdeferred Promises that fail with a VolleyError, the others RxJava
 * Singles, so a caller has to handle both styles. cancelOrder takes no arguments, so an
 * implementation must find the order itself. isBadData gives callers one check for any reply's
 * result.
 */
package nz.co.garlerex.android.movie.abc.service.restticketing

import com.android.volley.VolleyError
import io.reactivex.Single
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
import org.jdeferred.Promise
import unnamed.ConcessionsRequest
import unnamed.PaymentResponse

/**
 * The server's REST ticketing (RESTTicketing.svc) calls on the current order: seats, food and drink, card wallet,
 * payments, member tickets and cancelling.
 */
interface IRestTicketingApi {
    /**
     * No arguments: the implementation supplies the current order's id.
     */
    fun cancelOrder(): Promise<Response, VolleyError, String>

    fun getCardWallet(request: GetCardWalletRequest): Promise<GetCardWalletResponse, VolleyError, String>

    /**
     * loyaltySessionToken may be null; RestTicketingApi passes it on only when it is present.
     */
    fun startExternalPayment(request: StartExternalPaymentRequest, loyaltySessionToken: String?): Promise<PaymentResponse, VolleyError, String>

    fun externalWalletPayment(request: ExternalWalletPaymentRequest): Promise<ExternalWalletPaymentResponse, VolleyError, String>

    /**
     * Each Single call takes a request object built by the caller and returns the parsed reply.
     */
    fun getOrderSessionSeatData(request: GetSessionSeatDataRequest): Single<GetSessionSeatDataResponse>

    fun setSelectedSeats(request: SetSelectedSeatsRequest): Single<SetSelectedSeatsResponse>

    fun setConcessions(request: ConcessionsRequest): Single<SetConcessionsResponse>

    fun validateMemberTickets(request: ValidateMemberTicketRequest): Single<ValidateMemberTicketResponse>

    /**
     * A reply is bad data when it is missing or its result is not OK.
     */
    fun isBadData(response: IResponse?): Boolean
}
