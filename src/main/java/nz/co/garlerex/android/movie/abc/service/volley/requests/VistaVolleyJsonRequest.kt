/*
 * Base of the GET and DELETE request classes: they choose the method and body, and this class
 * supplies the headers and parses the reply. Volley's JsonRequest sends the body; the reply is
 * decoded and parsed, and any failure is turned into a ParseError for the error listener.
 */
package nz.co.garlerex.android.movie.abc.service.volley.requests

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.JsonRequest
import java.nio.charset.Charset
import nz.co.garlerex.android.movie.mobileApi.json.Json

/**
 * Volley request to the cinema server: sends [requestBody] as JSON with the given headers and
 * parses the reply into [responseClass] through the app's Gson setup. An empty body parses to null.
 */
open class VistaVolleyJsonRequest<T>(
        method: Int,
        url: String,
        requestBody: String?,
        private val responseClass: Class<T>,
        listener: Response.Listener<T>,
        errorListener: Response.ErrorListener?,
        private val headers: Map<String, String>?
) : JsonRequest<T>(method, url, requestBody, listener, errorListener) {

    /**
     * Null headers become an empty map, so only the headers Volley adds itself are sent.
     */
    override fun getHeaders(): Map<String, String> = headers ?: emptyMap()

    override fun parseNetworkResponse(response: NetworkResponse): Response<T> =
            try {
                // A null data array is read as empty, and the charset falls back to UTF-8 when the
                // reply names none.
                val json = String(response.data ?: ByteArray(0), Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8")))
                Response.success(Json.parse(json, responseClass), HttpHeaderParser.parseCacheHeaders(response))
            } catch (e: Exception) {
                // Wrapping the exception in a ParseError lets TaskSuccessState.from classify the
                // failure as bad data.
                Response.error(ParseError(e))
            }
}
