package nz.co.garlerex.android.movie.abc.service.volley.requests

import com.android.volley.Request
import com.android.volley.Response

/**
 * DELETE to the cinema server; it carries a JSON body like a POST.
 */
open class VistaVolleyDeleteRequest<T> @JvmOverloads constructor(
        url: String,
        requestBody: String,
        responseClass: Class<T>,
        listener: Response.Listener<T>,
        errorListener: Response.ErrorListener?,
        headers: Map<String, String>? = null
) : VistaVolleyJsonRequest<T>(Request.Method.DELETE, url, requestBody, responseClass, listener, errorListener, headers)
