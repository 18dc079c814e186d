package nz.co.garlerex.android.movie.abc.service.volley.requests

import com.android.volley.Request
import com.android.volley.Response

/**
 * PUT of a JSON body to the server's v2 (WSVistaWebClient) endpoints.
 */
class VistaVolleyV2PutRequest<T>(
        url: String,
        requestBody: String,
        responseClass: Class<T>,
        listener: Response.Listener<T>,
        errorListener: Response.ErrorListener?,
        headers: Map<String, String>?
) : VistaVolleyJsonRequest<T>(Request.Method.PUT, url, requestBody, responseClass, listener, errorListener, headers)
