/*
 * Builds a Volley GET request with a null body, while header handling, JSON parsing into
 * responseClass and the no-retry 60-second policy all come from MobileApiRequest.
 */
package nz.co.garlerex.android.movie.mobileApi.service;

import com.android.volley.Response;

import java.util.Map;

/**
 * Handles all GET JSON requests
 */
public class MobileApiGetRequest<T> extends MobileApiRequest<T> {

    public MobileApiGetRequest(String url, Class<T> responseClass, Response.Listener<T> listener, Response.ErrorListener errorListener, Map<String, String> headers) {
        super(Method.GET, url, null, responseClass, listener, errorListener, headers);
    }

}
