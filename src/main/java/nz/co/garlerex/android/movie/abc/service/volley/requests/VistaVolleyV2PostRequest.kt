package nz.co.garlerex.android.movie.abc.service.volley.requests

import com.android.volley.Response

/**
 * POST of a JSON body to the server's v2 (WSVistaWebClient) endpoints.
 */
class VistaVolleyV2PostRequest<T>(
        url: String,
        requestBody: String,
        responseClass: Class<T>,
        listener: Response.Listener<T>,
        errorListener: Response.ErrorListener?,
        headers: Map<String, String>?
) : VistaVolleyPostRequest<T>(url, requestBody, responseClass, listener, errorListener, headers)
