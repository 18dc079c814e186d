/*
 * Fetches app settings from the OData Settings entity set through Volley and exposes them as a
 * lazy Single of JsonObject. getSettings builds the OData request once and derives its filtered
 * URL and headers from it. On each subscription it then queues a GET, and the response is parsed,
 * mapped to internal setting names and converted to JSON. Failures reach the subscriber as a
 * SettingsApiException whose SettingsFetchError separates server, network and bad-data cases.
 */
package nz.co.garlerex.android.movie.abc.feature.settings

import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.JsonObject
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.util.HashMap
import java.util.Locale
import nz.co.garlerex.android.movie.abc.dataprovider.settings.ConnectivitySettings
import nz.co.garlerex.android.movie.abc.dataprovider.settings.SettingsMapping
import nz.co.garlerex.android.movie.mobileApi.service.MobileApiRequest
import io.reactivex.Single as ApiCall
import com.google.inject.Inject
import io.reactivex.internal.operators.single.SingleCreate as ApiCallCreate
import io.reactivex.SingleEmitter as ApiCallEmitter
import io.reactivex.SingleOnSubscribe as ApiCallOnSubscribe
import unnamed.Logger
import unnamed.ODataClient
import unnamed.ODataRequest

/**
 * Entity set name handed to the OData client when the request is built.
 */
private const val uri = "Settings"

/**
 * Settings API implementation using the OData API, with the request sent through Volley.
 *
 * The query selects:
 *
 * - every setting whose ID begins with mobile_
 * - the keys listed in {@link nz.co.garlerex.android.movie.abc.dataprovider.settings.SettingsMapping} as other settings
 * - minus the keys listed in {@link nz.co.garlerex.android.movie.abc.dataprovider.settings.SettingsMapping} as excluded settings
 */
class SettingsApiImpl @Inject constructor(
    private val connectivitySettings: ConnectivitySettings,
    private val requestQueue: RequestQueue,
    private val jsonMappers: JsonElementMapper
) : SettingsApi {

    /**
     * Returns a cold Single: the URL and headers are built now, but the network call happens only
     * on subscription.
     */
    override fun getSettings(): ApiCall<JsonObject> {
        val settingsRequest = getSettingsRequest()
        // The URL step also writes filter and select onto the shared request object.
        val url = getSettingsRequestUrl(settingsRequest)
        val headers = getSettingsRequestHeaders(settingsRequest)

        // HTTP 500 gives SERVER; any other status, or a failure with no network response at all,
        // gives NETWORK.
        fun getErrorListener(observer: ApiCallEmitter<JsonObject>) = Response.ErrorListener { error ->
            error.networkResponse?.let {
                when (it.statusCode) {
                    HttpURLConnection.HTTP_INTERNAL_ERROR -> observer.onError(SettingsApiException(SettingsFetchError.SERVER))
                    else -> observer.onError(SettingsApiException(SettingsFetchError.NETWORK))
                }
            } ?: run {
                observer.onError(SettingsApiException(SettingsFetchError.NETWORK))
            }
        }

        // Runs once per subscription, so every subscriber queues its own request and shares the
        // URL and headers computed above.
        val onSubscribe: ApiCallOnSubscribe<JsonObject> = ApiCallOnSubscribe { observer ->
            val request = object : Request<JsonObject>(Request.Method.GET, url, getErrorListener(observer)) {

                override fun getHeaders(): MutableMap<String, String> {
                    return headers
                }

                // A null body returned from here becomes BAD_DATA in deliverResponse rather than
                // an error at this stage.
                override fun parseNetworkResponse(response: NetworkResponse): Response<JsonObject> {
                    return try {
                        val settings = SettingsUtils.parseSettingsResponse(response)
                        val convertToInternalSettings = SettingsMapping.DEFAULT.convertToInternalSettings(settings)
                        // When the fetched settings say not to override build settings, no JSON is
                        // produced and the subscriber receives BAD_DATA.
                        val json = if (SettingsUtils.shouldOverrideBuildSettings(settings)) {
                            SettingsUtils.convertToJson(convertToInternalSettings, jsonMappers.getMappers())
                        } else {
                            null
                        }
                        Response.success(
                            json, HttpHeaderParser.parseCacheHeaders(response)
                        )
                    } catch (e: UnsupportedEncodingException) {
                        // The encoding failure becomes a Volley error, which reaches the error
                        // listener without a network response and is therefore reported as
                        // NETWORK.
                        Logger.tree.error(e, "failed to get settings")
                        Response.error(VolleyError(e.message))
                    }
                }

                // A null response here only comes from the no-override branch of
                // parseNetworkResponse.
                override fun deliverResponse(response: JsonObject?) {
                    if (response != null) {
                        observer.onSuccess(response)
                    } else {
                        observer.onError(SettingsApiException(SettingsFetchError.BAD_DATA))
                    }
                }
            }
            // Zero retries with a backoff multiplier of 1.0 means a single attempt, bounded by the
            // shared mobile API timeout.
            request.setRetryPolicy(DefaultRetryPolicy(MobileApiRequest.DEFAULT_TIMEOUT_MS, 0, 1.0f))
            requestQueue.add(request)
        }

        return ApiCallCreate(onSubscribe)
    }

    private fun getSettingsRequest(): ODataRequest<JsonObject> {
        // Targets OData protocol version 2.0 at the configured OData base URL.
        return ODataClient(connectivitySettings.oDataUrl, "2.0").getEntities(JsonObject::class.java, uri)
    }

    private fun getSettingsRequestHeaders(request: ODataRequest<JsonObject>): HashMap<String, String> {
        val headers = hashMapOf<String, String>()
        headers["Content-Type"] = request.contentType
        // Content-Type and Accept both take the request's content type.
        headers["Accept"] = request.contentType
        headers["DataServiceVersion"] = request.dataServiceVersion
        headers["Prefer"] = "return-content"
        // These are added last, so a configured header replaces any default of the same name; for
        // example, a configured Prefer value wins over return-content.
        headers.putAll(connectivitySettings.requestHeaders)
        return headers
    }

    /**
     * The filter matches IDs starting with mobile_, case-insensitively, or equal to any name in
     * otherSettings, followed by the excluded-name clauses. Select limits each returned row to ID
     * and Value.
     */
    private fun getSettingsRequestUrl(request: ODataRequest<JsonObject>): String {
        val sb = StringBuilder()
        sb.append(String.format("(startswith(tolower(ID), '%s')", "mobile_"))
        // Include the other settings listed in SettingsMapping
        for (name in SettingsMapping.otherSettings) {
            // Names are lowercased with Locale.ROOT to match tolower(ID) whatever the device
            // locale; for example, Foo adds " or tolower(ID) eq 'foo'".
            sb.append(String.format(" or tolower(ID) eq '%s'", name.lowercase(Locale.ROOT)))
        }
        // Exclude the settings listed as excluded in SettingsMapping
        for (name in SettingsMapping.excludedSettings) {
            sb.append(String.format(") and tolower(ID) ne '%s'", name.lowercase(Locale.ROOT)))
        }
        request.filter = sb.toString()
        request.select = "ID,Value"
        // Read only after filter and select have been set on the request.
        return request.oDataUrl
    }
}
