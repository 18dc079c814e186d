/*
 * Volley JSON request that sends an optional JSON string body with caller-supplied headers and
 * turns the response bytes into an instance of the given class through Json.parse. Each request
 * times out after DEFAULT_TIMEOUT_MS and is never retried. Parse failures reach the error listener
 * as a ParseError.
 */
package nz.co.garlerex.android.movie.mobileApi.service;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import nz.co.garlerex.android.movie.mobileApi.json.Json;

public class MobileApiRequest<T> extends JsonRequest<T> {

    /**
     * Mutable and read when each request is constructed, so a change affects only requests built
     * afterwards.
     */
    public static int DEFAULT_TIMEOUT_MS = 60000;

    public final String url;
    public final String requestBody;
    public final Response.Listener<T> listener;
    public final Map<String, String> mHeaders;

    private final Class<T> mResponseClass;

    public MobileApiRequest(int method, String url, String jsonRequest, Class<T> responseClass,
                            Response.Listener<T> listener, Response.ErrorListener errorListener, Map<String, String> headers) {
        super(method, url, jsonRequest, listener, errorListener);
        this.url = url;
        this.requestBody = jsonRequest;
        this.listener = listener;
        // With zero retries the backoff multiplier has no effect, and a request that times out
        // after 60000 ms fails straight away.
        this.setRetryPolicy(new DefaultRetryPolicy(DEFAULT_TIMEOUT_MS, 0 /* no retries */, 1f));
        mResponseClass = responseClass;
        mHeaders = headers;
    }

    /**
     * This method is used to insert headers before sending request.
     *
     * @return Headers
     */
    @Override
    public Map<String, String> getHeaders(){
        return mHeaders;
    }

    @Override
    public Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // parseCharset falls back to ISO-8859-1 when the response's Content-Type names no
            // charset.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            // A response class of Void.class skips parsing and succeeds with null, so an empty
            // body is accepted.
            return Response.success(mResponseClass == Void.class ? null : Json.parse(json, mResponseClass), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (Exception e) {
            // Any other exception from Json.parse, such as one from malformed JSON, also becomes a
            // ParseError for the error listener.
            return Response.error(new ParseError(e));
        }
    }

    @Override
    public String getBodyContentType() {
        // Replaces JsonRequest's default content type, which carries a charset suffix, with the
        // bare type.
        return "application/json";
    }
}
