/*
 * Requests a payment access token for one cinema and token type. It builds the URL from the
 * configured host and copies the standard request headers. It adds the loyalty session token when
 * a member is logged in. The call goes to the base class's getSingle, which returns a Single of
 * the parsed token entity.
 */
package nz.co.garlerex.android.movie.abc.service.payment

import android.net.Uri
import com.android.volley.RequestQueue
import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.appservice.IUserSessionService
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.dataprovider.settings.ConnectivitySettings
import nz.co.garlerex.android.movie.abc.dataprovider.settings.VistaSettings
import nz.co.garlerex.android.movie.abc.feature.payments.braintree.BraintreeTokenEntity
import nz.co.garlerex.android.movie.abc.service.ConnectApiBase
import nz.co.garlerex.android.movie.abc.service.restdata.headers.DateAndIdProvider
import nz.co.garlerex.android.movie.abc.service.restdata.headers.HmacProvider
import io.reactivex.Single as ApiCall

class PaymentApiImpl
@Inject
constructor(private val requestQueue: RequestQueue,
            private val loyaltyService: LoyaltyService,
            private val connectivitySettings: ConnectivitySettings,
            vistaSettings: VistaSettings,
            userSessionService: IUserSessionService,
            hmacProvider: HmacProvider,
            dateAndIdProvider: DateAndIdProvider
) : ConnectApiBase(requestQueue, userSessionService, vistaSettings, hmacProvider, dateAndIdProvider), PaymentApi {
    override fun requestPaymentAccessToken(cinemaId: String, paymentTokenType: String) : ApiCall<BraintreeTokenEntity> {
        // appendPath encodes cinemaId and paymentTokenType, while the fixed segments go in already
        // encoded. For example, cinemaId "001" and type "card" give
        // host/WSVistaWebClient/cinemas/001/payment-access-tokens/card.
        val uri = Uri.parse(connectivitySettings.getHostUrl()).buildUpon().apply {
            appendEncodedPath("WSVistaWebClient/cinemas")
            appendPath(cinemaId)
            appendEncodedPath("payment-access-tokens")
            appendPath(paymentTokenType)
        }.build()

        // Copying into a new map keeps the added token out of the map returned by the settings.
        val headers = HashMap<String, String>()
        headers.putAll(connectivitySettings.getRequestHeaders())

        if (loyaltyService.isMemberLoggedIn) {
            // A missing token is sent as an empty header value rather than left out.
            headers.put("LoyaltySessionToken", loyaltyService.loyaltySessionToken ?: "")
        }

        return super.getSingle(uri.toString(), BraintreeTokenEntity::class.java, headers)
    }

}
