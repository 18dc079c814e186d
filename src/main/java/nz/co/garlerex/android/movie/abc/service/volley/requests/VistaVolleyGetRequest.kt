package nz.co.garlerex.android.movie.abc.service.volley.requests

import com.android.volley.Request
import com.android.volley.Response

/**
 * GET to the cinema server; no body is sent.
 */
open class VistaVolleyGetRequest<T> @JvmOverloads constructor(
        url: String,
        responseClass: Class<T>,
        listener: Response.Listener<T>,
        errorListener: Response.ErrorListener?,
        headers: Map<String, String>? = null
) : VistaVolleyJsonRequest<T>(Request.Method.GET, url, null, responseClass, listener, errorListener, headers)
