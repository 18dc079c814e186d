package nz.co.garlerex.android.movie.abc.service.volley.requests

import com.android.volley.Request
import com.android.volley.Response

/**
 * POST of a JSON body to the cinema server.
 */
open class VistaVolleyPostRequest<T> @JvmOverloads constructor(
        url: String,
        requestBody: String,
        responseClass: Class<T>,
        listener: Response.Listener<T>,
        errorListener: Response.ErrorListener?,
        headers: Map<String, String>? = null
) : VistaVolleyJsonRequest<T>(Request.Method.POST, url, requestBody, responseClass, listener, errorListener, headers)
