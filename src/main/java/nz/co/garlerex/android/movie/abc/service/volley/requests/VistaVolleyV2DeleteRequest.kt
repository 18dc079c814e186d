package nz.co.garlerex.android.movie.abc.service.volley.requests

import com.android.volley.Response

/**
 * DELETE of a JSON body to the server's v2 (WSVistaWebClient) endpoints.
 */
class VistaVolleyV2DeleteRequest<T>(
        url: String,
        requestBody: String,
        responseClass: Class<T>,
        listener: Response.Listener<T>,
        errorListener: Response.ErrorListener?,
        headers: Map<String, String>?
) : VistaVolleyDeleteRequest<T>(url, requestBody, responseClass, listener, errorListener, headers)
