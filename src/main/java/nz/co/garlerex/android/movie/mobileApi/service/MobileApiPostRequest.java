/*
 * Builds a Volley POST whose body is the given JSON string, sent as application/json, while
 * parsing, headers and the no-retry timeout come from MobileApiRequest.
 */
package nz.co.garlerex.android.movie.mobileApi.service;

import com.android.volley.Response;

import java.util.Map;

/**
 * Handles all POST JSON requests.
 */
public class MobileApiPostRequest<T> extends MobileApiRequest<T> {

    public MobileApiPostRequest(String url, String jsonRequest, Class<T> responseClass, Response.Listener<T> listener, Response.ErrorListener errorListener, Map<String, String> headers) {
        super(Method.POST, url, jsonRequest, responseClass, listener, errorListener, headers);
    }
}
