package nz.co.garlerex.android.movie.abc.service.volley.requests

import com.android.volley.Response

/**
 * GET to the server's v2 (WSVistaWebClient) endpoints.
 */
class VistaVolleyV2GetRequest<T>(
        url: String,
        responseClass: Class<T>,
        listener: Response.Listener<T>,
        errorListener: Response.ErrorListener?,
        headers: Map<String, String>?
) : VistaVolleyGetRequest<T>(url, responseClass, listener, errorListener, headers)
