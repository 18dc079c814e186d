/*
 * Builds a Volley PUT whose body is the given JSON string, sent as application/json, while
 * parsing, headers and the no-retry timeout come from MobileApiRequest.
 */
package nz.co.garlerex.android.movie.mobileApi.service;

import com.android.volley.Response;

import java.util.Map;

/**
 * Handles all PUT JSON requests.
 */
public class MobileApiPutRequest<T> extends MobileApiRequest<T> {

    public MobileApiPutRequest(String url, String jsonRequest, Class<T> responseClass, Response.Listener<T> listener, Response.ErrorListener errorListener, Map<String, String> headers) {
        super(Method.PUT, url, jsonRequest, responseClass, listener, errorListener, headers);
    }
}
