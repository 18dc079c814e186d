/*
 * Issues GET requests to the RESTData web service for seat plans, for tickets for a session and
 * for tickets for a voucher barcode. Every URL starts from the host in ConnectivitySettings
 * followed by "/WSVistaWebClient/RESTData.svc". The public methods build a path and query from
 * their arguments and wrap the request in a SingleDefer, so nothing is sent until something
 * subscribes. The request queue, user session service and signing providers go to ConnectApiBase,
 * and get uses its enqueueRequest to run a Volley request and expose it as a jdeferred Promise.
 */
package nz.co.garlerex.android.movie.abc.service.restdata;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

import java.util.List;

import nz.co.garlerex.android.framework.service.responses.GetTicketsForBarcodeResponse;
import nz.co.garlerex.android.framework.service.responses.GetTicketsForSessionResponse;
import nz.co.garlerex.android.framework.service.responses.IResponse;
import nz.co.garlerex.android.framework.service.responses.SeatPlanResponse;
import nz.co.garlerex.android.movie.abc.appservice.IUserSessionService;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.ConnectivitySettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.VistaSettings;
import nz.co.garlerex.android.movie.abc.service.ConnectApiBase;
import nz.co.garlerex.android.movie.abc.service.restdata.headers.DateAndIdProvider;
import nz.co.garlerex.android.movie.abc.service.restdata.headers.HmacProvider;
import nz.co.garlerex.android.movie.abc.service.restdata.params.GetTicketsForBarcodeParams;
import nz.co.garlerex.android.movie.abc.service.volley.requests.VistaVolleyGetRequest;
import nz.co.garlerex.android.movie.mobileApi.models.GetTicketsRequest;

import okhttp3.HttpUrl;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.jdeferred.Deferred;
import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

import io.reactivex.Single;
import unnamed.ApiResult;
import unnamed.BarcodeTicketsCall;
import io.reactivex.internal.operators.single.SingleDefer;
import unnamed.HashAndStringHelper;
import com.google.inject.Inject;
import io.reactivex.internal.operators.single.SingleJust;
import unnamed.RestGetCall;

public class RestDataApiImpl extends ConnectApiBase implements IRestDataApi {

    private final ConnectivitySettings connectivitySettings;

    @Inject
    public RestDataApiImpl(final ConnectivitySettings connectivitySettings, final RequestQueue requestQueue, final IUserSessionService userSessionService, final VistaSettings settings, final HmacProvider hmacProvider, final DateAndIdProvider dateAndIdProvider) {
        super(requestQueue, userSessionService, settings, hmacProvider, dateAndIdProvider);
        this.connectivitySettings = connectivitySettings;
    }

    private String getBaseUrl() {
        return connectivitySettings.getHostUrl() + "/WSVistaWebClient/RESTData.svc";
    }

    private String getSeatLayoutUrl(String cinemaId, String sessionId, @Nullable String userSessionId) {
        // The base URL and path template are formatted together, with cinemaId and sessionId
        // filled in that order. For example, "C1" and "S2" give
        // ".../RESTData.svc/cinemas/C1/sessions/S2/seat-plan".
        String url = String.format(HashAndStringHelper.append(new StringBuilder(),
                getBaseUrl(),
                "/cinemas/%s/sessions/%s/seat-plan"), cinemaId, sessionId);

        // The userSessionId query is appended only when an id is given. With "U3", the URL above
        // ends in "seat-plan?userSessionId=U3".
        if (userSessionId != null)
            url = String.format(HashAndStringHelper.concat(url, "?userSessionId=%s"), userSessionId);

        return url;
    }


    @Override
    public <TResponse extends IResponse> Promise<TResponse, VolleyError, String> get(String requestUrl, Class<TResponse> clazz) {
        // The raw Deferred bridges Volley's callbacks to jdeferred: a successful response resolves
        // it and a VolleyError rejects it. The caller only ever sees the promise.
        Deferred deferred = new DeferredObject();
        enqueueRequest(new VistaVolleyGetRequest<>(requestUrl, clazz, deferred::resolve, deferred::reject));
        return deferred.promise();
    }

    /**
     * SingleDefer invokes RestGetCall at each subscription, so the request is built lazily, and a
     * second subscriber triggers a fresh call instead of sharing a result.
     */
    private <TResponse extends IResponse> Single<TResponse> requestGet(String requestUrl, Class<TResponse> clazz) {
        RestGetCall restGetCall = new RestGetCall(this, requestUrl, clazz);
        return new SingleDefer<>(restGetCall);
    }

    /**
     * Fixed request tuning: 2 retries, a 10000 ms (10 second) timeout and a backoff multiplier of
     * 1.0.
     */
    public int getMaxRetries() {
        return 2;
    }

    public int getTimeoutMs() {
        return 10000;
    }

    public float getBackoffMultiplier() {
        return 1.0f;
    }

    @Override
    public Single<SeatPlanResponse> getSeatPlanLayout(String cinemaId, String sessionId, @Nullable String userSessionId) {
        return requestGet(getSeatLayoutUrl(cinemaId, sessionId, userSessionId), SeatPlanResponse.class);
    }

    @Override
    @NonNull
    public Single<GetTicketsForSessionResponse> getTicketsForSession(@NonNull GetTicketsRequest request) {
        return requestGet(getTicketsForSessionUrl(request), GetTicketsForSessionResponse.class);
    }

    @NonNull
    private String getTicketsForSessionUrl(@NonNull final GetTicketsRequest request) {
        // Always writes all four query parameters in a fixed order. returnDiscountInfo is spelled
        // out as "true" or "false", and the other values go through %s. For example, cinema "C1",
        // session "S2", filter "F", user session "U3", true and false give
        // ".../cinemas/C1/sessions/S2/tickets?salesChannelFilter=F&userSessionId=U3&returnDiscountInfo=true&includeProductCodeForVouchers=false".
        return new StringBuilder(getBaseUrl())
                .append(String.format(
                        "/cinemas/%1$s/sessions/%2$s/tickets?salesChannelFilter=%3$s",
                        request.getCinemaId(),
                        request.getSessionId(),
                        request.getSalesChannelFilter()))
                .append(String.format("&userSessionId=%1$s", request.getUserSessionId()))
                .append(String.format("&returnDiscountInfo=%1$s", request.getReturnDiscountInfo() ? "true" : "false"))
                .append(String.format(
                        "&includeProductCodeForVouchers=%1$s",
                        request.getIncludeProductCodeForVouchers()))
                .toString();
    }

    @Override
    public Single<GetTicketsForBarcodeResponse> getTicketsForBarcode(GetTicketsForBarcodeParams params) {
        // HttpUrl.parse returns null when the host setting does not form a valid http or https
        // URL. That case yields an errored Single carrying an ApiResult.Failure instead of
        // throwing.
        HttpUrl baseUrl = HttpUrl.parse(this.getBaseUrl());
        if (baseUrl == null) {
            Exception ex = new Exception("RestData baseUrl invalid");
            ApiResult.Failure failureResult = new ApiResult.Failure<>(ex);
            return Single.error(failureResult);
        }

        // Unlike the String.format URLs, HttpUrl.Builder percent-encodes each path segment and
        // query value, so an id containing '/' or spaces stays within one segment.
        HttpUrl.Builder builder = baseUrl
                .newBuilder()
                .addPathSegment("cinemas")
                .addPathSegment(params.getCinemaId())
                .addPathSegment("sessions")
                .addPathSegment(params.getSessionId())
                .addPathSegment("tickets-for-barcode")
                .addQueryParameter("voucherBarcode", params.getVoucherBarcode());
        // A null or empty user session id is left out of the query entirely.
        if (params.getUserSessionId() != null && !params.getUserSessionId().isEmpty()) {
            builder.addQueryParameter("userSessionId", params.getUserSessionId());
        }

        // BarcodeTicketsCall receives the builder rather than a finished URL, and SingleDefer
        // invokes that call only on subscription.
        BarcodeTicketsCall call = new BarcodeTicketsCall(this, builder);
        return new SingleDefer<>(call);
    }

    /**
     * Makes sure the base ends with '?' and then appends the params form-encoded as UTF-8. For
     * example, "/list" with a=1 and b="two words" gives "/list?a=1&b=two+words", and an empty list
     * leaves "/list?".
     */
    public static String buildQueryUrl(String urlBase, List<NameValuePair> params) {
        if (!urlBase.endsWith("?")) {
            urlBase = HashAndStringHelper.concat(urlBase, "?");
        }
        String paramString = URLEncodedUtils.format(params, "utf-8");
        return HashAndStringHelper.concat(urlBase, paramString);
    }
}
