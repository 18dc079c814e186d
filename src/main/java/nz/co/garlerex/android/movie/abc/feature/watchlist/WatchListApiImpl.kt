/*
 * Calls the loyalty watch list web service. Each method builds a URL from the configured host and
 * puts the member's session token in a header. It then hands the request to the get, post or
 * delete helper inherited from V2ApiBase, whose base is built from the injected Volley queue and
 * the HMAC and date/id providers. Reading the list returns a Single of GetWatchListResponse, while
 * adding and removing return Completables.
 */
package nz.co.garlerex.android.movie.abc.feature.watchlist

import com.android.volley.RequestQueue
import com.google.gson.annotations.SerializedName
import com.google.inject.Inject

import nz.co.garlerex.android.movie.abc.dataprovider.settings.ConnectivitySettings
import nz.co.garlerex.android.movie.abc.service.V2ApiBase
import nz.co.garlerex.android.movie.abc.service.restdata.headers.DateAndIdProvider
import nz.co.garlerex.android.movie.abc.service.restdata.headers.HmacProvider

import io.reactivex.Single as ApiCall
import io.reactivex.Completable as ApiTask
import unnamed.JsonSerializer

class WatchListApiImpl @Inject constructor(private val connectivitySettings: ConnectivitySettings,
                                           hmacProvider: HmacProvider,
                                           dateAndIdProvider: DateAndIdProvider,
                                           requestQueue: RequestQueue) : V2ApiBase(requestQueue, hmacProvider, dateAndIdProvider), WatchListApi {

    /**
     * hostUrl is read on every call, so any change to it applies to the next request.
     */
    private fun getBaseUrl() = connectivitySettings.hostUrl + "/WSVistaWebClient/loyalty/watchlist"

    private fun mapHeader(loyaltySessionToken: String) = mapOf("loyaltySessionToken" to loyaltySessionToken)

    override fun deleteWatchList(filmId: String, loyaltySessionToken: String): ApiTask {
        // The film to remove is named in the path, and the body passed is an empty string.
        return delete(
            "${getBaseUrl()}/$filmId",
            "",
            mapHeader(loyaltySessionToken)
        )
    }

    /**
     * The response class is passed so the reply can be turned into that type.
     */
    override fun getWatchList(loyaltySessionToken: String): ApiCall<GetWatchListResponse> = get(
        getBaseUrl(),
        GetWatchListResponse::class.java,
        mapHeader(loyaltySessionToken)
    )

    override fun postWatchList(filmId: String, loyaltySessionToken: String): ApiTask {
        return post(
            getBaseUrl(),
            JsonSerializer.toJson(PostWatchListRequest(filmId)),
            mapHeader(loyaltySessionToken)
        )
    }

    /**
     * The id is nullable in the body type even though postWatchList always supplies a non-null
     * String.
     */
    data class PostWatchListRequest(@SerializedName("filmId") val filmId: String?)
}
