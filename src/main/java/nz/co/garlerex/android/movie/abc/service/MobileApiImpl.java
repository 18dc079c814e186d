/*
 * Builds the mobile API's HTTP calls on Volley. Each public method makes an endpoint URL from the
 * v1 base URL, builds a header map and passes both to a private transport helper. There are two
 * kinds of helper. The RxJava Single and Completable helpers queue a request only when subscribed.
 * The jdeferred Promise helpers queue it at once and, on a 400 or 401 response, refresh the user
 * session token and retry a set number of times. Every header map comes from createDefaultHeaders,
 * which adds JSON content headers, signs any body with date, request-id and HMAC headers, and adds
 * optional token and region headers. Array responses are turned into lists with Arrays.asList.
 */
package nz.co.garlerex.android.movie.abc.service;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Header;
import com.android.volley.NetworkResponse;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nz.co.garlerex.android.movie.abc.appservice.IUserSessionService;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.ConnectivitySettings;
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionToken;
import org.jdeferred.android.AndroidDeferredObject;
import nz.co.garlerex.android.movie.abc.service.restdata.headers.DateAndIdProvider;
import nz.co.garlerex.android.movie.abc.service.restdata.headers.HmacProvider;
import nz.co.garlerex.android.movie.mobileApi.json.Json;
import nz.co.garlerex.android.movie.mobileApi.models.BookingEntity;
import nz.co.garlerex.android.movie.mobileApi.models.BookingTagInfoEntity;
import nz.co.garlerex.android.movie.mobileApi.models.CinemaRecommendationApiResponse;
import nz.co.garlerex.android.movie.mobileApi.models.CinemaRecommendationRequest;
import nz.co.garlerex.android.movie.mobileApi.models.ConcessionRecommendationApiResponse;
import nz.co.garlerex.android.movie.mobileApi.models.ConcessionRecommendationRequest;
import nz.co.garlerex.android.movie.mobileApi.models.ConfirmOrderRequest;
import nz.co.garlerex.android.movie.mobileApi.models.ConfirmOrderResponse;
import nz.co.garlerex.android.movie.mobileApi.models.FilmEntity;
import nz.co.garlerex.android.movie.mobileApi.models.FilmRecommendationApiResponse;
import nz.co.garlerex.android.movie.mobileApi.models.FilmRecommendationRequest;
import nz.co.garlerex.android.movie.mobileApi.models.GetBookingsRequest;
import nz.co.garlerex.android.movie.mobileApi.models.GetCinemasRequest;
import nz.co.garlerex.android.movie.mobileApi.models.GetConcessionItemsGroupedByTabsResponse;
import nz.co.garlerex.android.movie.mobileApi.models.GetConcessionsRequest;
import nz.co.garlerex.android.movie.mobileApi.models.GetFeedbackAvailabilityRequest;
import nz.co.garlerex.android.movie.mobileApi.models.GetFilmsRequest;
import nz.co.garlerex.android.movie.mobileApi.models.GetHelpRequest;
import nz.co.garlerex.android.movie.mobileApi.models.GetInAppMessagesRequest;
import nz.co.garlerex.android.movie.mobileApi.models.GetSessionsRequest;
import nz.co.garlerex.android.movie.mobileApi.models.GetSingleBookingRequest;
import nz.co.garlerex.android.movie.mobileApi.models.GetTicketsForSessionResponse;
import nz.co.garlerex.android.movie.mobileApi.models.GetTicketsRequest;
import nz.co.garlerex.android.movie.mobileApi.models.InAppMessageEntity;
import nz.co.garlerex.android.movie.mobileApi.models.MobileCinema;
import nz.co.garlerex.android.movie.mobileApi.models.PaymentMethodEntity;
import nz.co.garlerex.android.movie.mobileApi.models.PaymentMethodsRequest;
import nz.co.garlerex.android.movie.mobileApi.models.PaymentRequest;
import nz.co.garlerex.android.movie.mobileApi.models.QueryPaymentParametersRequest;
import nz.co.garlerex.android.movie.mobileApi.models.QueryPaymentParametersResponse;
import nz.co.garlerex.android.movie.mobileApi.models.SendFeedbackRequest;
import nz.co.garlerex.android.movie.mobileApi.models.SessionEntity;
import nz.co.garlerex.android.movie.mobileApi.service.MobileApi;
import nz.co.garlerex.android.movie.mobileApi.service.MobileApiGetRequest;
import nz.co.garlerex.android.movie.mobileApi.service.MobileApiPostRequest;

import org.jdeferred.Deferred;
import org.jdeferred.DonePipe;
import org.jdeferred.Promise;

import com.google.inject.Inject;
import unnamed.CompletableErrorListener;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableCreate;
import io.reactivex.Completable;
import io.reactivex.internal.operators.single.SingleCreate;
import unnamed.HashAndStringHelper;
import unnamed.ResolveDeferred;
import unnamed.AlwaysDeferredPost;
import unnamed.CompletableGetSuccessListener;
import unnamed.AlwaysDeferredList;
import unnamed.PostErrorListener;
import unnamed.GetErrorListener;
import unnamed.FailListener;
import unnamed.CompletableSuccessListener;
import unnamed.StringChecks;
import unnamed.AlwaysDeferredSingle;
import org.joda.time.DateTime;
import unnamed.CompletableGetErrorListener;

/**
 * Holds no mutable state of its own: each call builds its own URL, header map and request object,
 * and shares only the injected queue, settings and providers.
 */
public class MobileApiImpl implements MobileApi {

    /**
     * Supplies the v1 base URL that every endpoint path is appended to, and the optional
     * ConnectApiToken header value, both read on each call.
     */
    private final ConnectivitySettings vistaSettings;
    /**
     * Every request built here is added to this queue; no method blocks, and results arrive
     * through listeners that settle a Single, Completable or Deferred.
     */
    private final RequestQueue requestQueue;
    /**
     * Supplies the date and request-id headers whose values are fed into the HMAC when a body is
     * signed.
     */
    private final DateAndIdProvider dateAndIdProvider;
    private final HmacProvider hmacProvider;
    /**
     * Used only by the Promise helpers, to refresh the session token before retrying after a 400
     * or 401 response.
     */
    private final IUserSessionService userSessionService;

    @Inject
    public MobileApiImpl(@NonNull ConnectivitySettings vistaSettings,
                         @NonNull RequestQueue requestQueue,
                         @NonNull IUserSessionService userSessionService,
                         @NonNull HmacProvider hmacProvider,
                         @NonNull DateAndIdProvider dateAndIdProvider) {
        this.vistaSettings = vistaSettings;
        this.requestQueue = requestQueue;
        this.userSessionService = userSessionService;
        this.hmacProvider = hmacProvider;
        this.dateAndIdProvider = dateAndIdProvider;
    }

    /**
     * Unlike the concatenated URLs elsewhere, the path is built with appendPath, which
     * percent-encodes cinemaId and bookingId as single segments. The body map always holds all
     * three keys, and mergeChildren is always true.
     */
    @Override
    @NonNull
    public Single<List<BookingEntity>> refund(@NonNull String bookingId, @NonNull String cinemaId,
                                               @NonNull String userSessionId, @Nullable String giftCardNumber) {
        Uri uri = Uri.parse(vistaSettings.getApiV1Url()).buildUpon()
                .appendPath("cinemas").appendPath(cinemaId)
                .appendPath("bookings").appendPath(bookingId).appendPath("refund")
                .build();

        HashMap<String, Object> data = new HashMap<>();
        data.put("userSessionId", userSessionId);
        data.put("giftCardNumber", giftCardNumber);
        data.put("mergeChildren", true);

        // The headers passed here are unsigned, but post() first builds its own set signed over
        // the same serialized body, so the request still carries date, id and HMAC headers. The
        // array response becomes a List.
        return post(uri.toString(), Json.serialize(data), BookingEntity[].class,
                createDefaultHeaders(null))
                .map(Arrays::asList);
    }

    /**
     * Headers are signed here, at call time, over the exact string that is posted, and include the
     * loyalty token when it is non-empty. post() builds a second signed set at subscription time
     * and copies these over it, so the date, id and HMAC sent are the ones made here.
     */
    @Override
    public Single<ConfirmOrderResponse> completeOrder(@Nullable ConfirmOrderRequest payment, String orderId, @Nullable String loyaltySessionToken) {
        final String url = vistaSettings.getApiV1Url() + "/orders/" + orderId + "/pay";

        Class<ConfirmOrderResponse> deserializationClass = ConfirmOrderResponse.class;
        final String serialize = Json.serialize(new PaymentRequest(payment));
        return post(url, serialize, deserializationClass, createDefaultHeaders(serialize, loyaltySessionToken, null));
    }

    /**
     * Promise version of the same endpoint. The request is queued at once, and with retryCount 1,
     * one 400 or 401 response leads to one token refresh and one repost.
     */
    @Override
    public Promise<ConfirmOrderResponse, VolleyError, String> completeOrderPromise(@Nullable ConfirmOrderRequest payment, String orderId, @Nullable String loyaltySessionToken) {
        final String url = vistaSettings.getApiV1Url() + "/orders/" + orderId + "/pay";

        final String serialize = Json.serialize(new PaymentRequest(payment));
        return postSingleItemWithRetry(url, serialize, ConfirmOrderResponse.class, 1, createDefaultHeaders(serialize, loyaltySessionToken, null));
    }

    @Override
    public Promise<List<BookingTagInfoEntity>, VolleyError, String> getBookingInfosForTag(String tag) {
        final String url = vistaSettings.getApiV1Url() + "/tag-bookings/" + tag;
        // retryCount 0 means any error, 400 and 401 included, rejects the promise with no refresh.
        return getListWithRetry(url, BookingTagInfoEntity[].class, 0, createDefaultHeaders(null));
    }

    @NonNull
    @Override
    public Single<List<BookingEntity>> getBookings(@NonNull GetBookingsRequest request) {
        final String url = vistaSettings.getApiV1Url() + "/bookings" + request.toUrlQueryString();
        // Nothing is sent until the Single is subscribed, and this path has no token refresh.
        // Failures go to GetErrorListener.
        return requestGet(url, BookingEntity[].class, createDefaultHeaders(null))
                .map(Arrays::asList);
    }

    @Override
    public Promise<List<MobileCinema>, VolleyError, String> getCinemas(GetCinemasRequest request) {
        final String url = vistaSettings.getApiV1Url() + "/cinemas" + request.toUrlQueryString();
        return getListWithRetry(url, MobileCinema[].class, 0, createDefaultHeaders(null));
    }

    @NonNull
    @Override
    public Single<GetConcessionItemsGroupedByTabsResponse> getConcessions(@NonNull GetConcessionsRequest request) {
        final String url = vistaSettings.getApiV1Url() + "/concessions/grouped-by-tabs" + request.toUrlQueryString();
        return requestGet(url, GetConcessionItemsGroupedByTabsResponse.class, createDefaultHeaders(null));
    }

    @NonNull
    @Override
    public Completable getFeedbackAvailability(@NonNull GetFeedbackAvailabilityRequest request) {
        // The URL is read from settings inside SingleCreate, so it reflects the settings at
        // subscription time. The Completable finishes when the GET succeeds, and the response body
        // is not exposed.
        return new SingleCreate<String>(emitter -> {
            String url = vistaSettings.getApiV1Url() + "/feedback";
            emitter.onSuccess(url);
        })
                .flatMapCompletable(url -> requestGetCompletable(url, createDefaultHeaders(null)));
    }

    @NonNull
    @Override
    public Single<List<FilmEntity>> getFilms(@NonNull GetFilmsRequest request) {
        final String url = vistaSettings.getApiV1Url() + "/films" + request.toUrlQueryString();
        return requestGet(url, FilmEntity[].class, createDefaultHeaders(null))
                .map(Arrays::asList);
    }

    @Override
    public Promise<Void, VolleyError, String> getHelp(GetHelpRequest request, String cinemaId) {
        // A null request is sent as the empty JSON object, so there is always a body to sign.
        String postBody = "{}";
        if (request != null) {
            postBody = Json.serialize(request);
        }
        // No headers are passed, so postSingleItemWithRetry signs postBody itself. With Void.class
        // only success or failure matters, and one 400 or 401 gets one refresh and retry.
        return postSingleItemWithRetry(vistaSettings.getApiV1Url() + "/cinemas/" + cinemaId + "/help", postBody, Void.class, 1);
    }

    @Override
    public Promise<List<InAppMessageEntity>, VolleyError, String> getInAppMessages(GetInAppMessagesRequest request) {
        final String url = vistaSettings.getApiV1Url() + "/messages" + request.toUrlQueryString();
        return getListWithRetry(url, InAppMessageEntity[].class, 0, createDefaultHeaders(null));
    }

    @NonNull
    @Override
    public Single<List<PaymentMethodEntity>> getPaymentMethods(@NonNull PaymentMethodsRequest request) {
        Uri.Builder builder = new Uri.Builder();
        // The base URL goes in as an already-encoded path so it is kept as is, while
        // appendQueryParameter percent-encodes the cinema id in the query string.
        builder.encodedPath(vistaSettings.getApiV1Url() + "/payment-methods");
        builder.appendQueryParameter("cinemaId", request.getCinemaId());

        String url = builder.build().toString();

        return requestGet(url, PaymentMethodEntity[].class, createDefaultHeaders(null))
                .map(Arrays::asList);
    }

    @NonNull
    @Override
    public Single<ConcessionRecommendationApiResponse> getRecommendationConcessions(@NonNull ConcessionRecommendationRequest request) {
        Uri.Builder builder = new Uri.Builder();
        builder.encodedPath(vistaSettings.getApiV1Url() + "/recommendations/concessions");
        builder.appendQueryParameter("cinemaId", request.getCinemaId());
        // The flags are turned into text with String.valueOf, so a true flag appears as
        // excludeUnavailableDelivery=true in the query.
        builder.appendQueryParameter("excludeUnavailableDelivery", String.valueOf(request.getExcludeUnavailableDelivery()));
        builder.appendQueryParameter("excludeUnavailablePickup", String.valueOf(request.getExcludeUnavailablePickup()));
        builder.appendQueryParameter("cinemaOperatorCode", String.valueOf(request.getCinemaOperatorCode()));

        String url = builder.build().toString();

        return requestGet(url,
                ConcessionRecommendationApiResponse.class,
                createDefaultHeaders(null, request.getLoyaltySessionToken(), null));
    }

    @NonNull
    @Override
    public Single<CinemaRecommendationApiResponse> getRecommendedCinemas(@NonNull CinemaRecommendationRequest request) {
        final String url = vistaSettings.getApiV1Url() + "/recommendations/cinemas";
        return requestGet(url,
                CinemaRecommendationApiResponse.class,
                createDefaultHeaders(null, request.getLoyaltySessionToken(), request.getTerritoryId()));
    }

    @NonNull
    @Override
    public Single<FilmRecommendationApiResponse> getRecommendedFilms(@NonNull FilmRecommendationRequest request) {
        final String url = vistaSettings.getApiV1Url() + "/recommendations/films";
        return requestGet(url,
                FilmRecommendationApiResponse.class,
                createDefaultHeaders(null, request.getLoyaltySessionToken(), request.getTerritoryId()));
    }

    @Override
    public Promise<List<DateTime>, VolleyError, String> getSessionDates(GetSessionsRequest request) {
        final String url = vistaSettings.getApiV1Url() + "/sessions/dates" + request.toUrlQueryString();
        // retryCount 1: the first 400 or 401 refreshes the token and fetches once more. A second
        // failure rejects the promise.
        return getListWithRetry(url, DateTime[].class, 1, createDefaultHeaders(null));
    }

    @Override
    public Promise<List<SessionEntity>, VolleyError, String> getSessions(GetSessionsRequest request) {
        final String url = vistaSettings.getApiV1Url() + "/sessions" + request.toUrlQueryString();
        // Same retry rule as getSessionDates, and the territory is also sent as the
        // Connect-Region-Code header.
        return getListWithRetry(url, SessionEntity[].class, 1, createDefaultHeaders(null, null, request.getTerritoryId()));
    }

    @NonNull
    @Override
    public Single<BookingEntity> getSingleBooking(@NonNull String bookingId, @NonNull GetSingleBookingRequest request) {
        final String urlQueryString = request.toUrlQueryString();
        final String url = vistaSettings.getApiV1Url() + "/bookings/" + bookingId + urlQueryString;
        return requestGet(url, BookingEntity.class, createDefaultHeaders(null));
    }

    @NonNull
    @Override
    public Single<GetTicketsForSessionResponse> getTicketsForSession(@NonNull GetTicketsRequest request) {
        String url = getTicketsForSessionUrl(request);
        return requestGet(url, GetTicketsForSessionResponse.class, createDefaultHeaders(null));
    }

    @NonNull
    @Override
    public Single<QueryPaymentParametersResponse> queryPaymentParameters(@NonNull QueryPaymentParametersRequest request, @NonNull String cinemaId) {
        final String url = vistaSettings.getApiV1Url() + "/cinema/" + cinemaId + "/query-payment-parameters";
        String paymentRequest = Json.serialize(request);
        // Turns the Promise helper into a Single. Each subscription posts once, plus one retry on
        // 400 or 401. A done result feeds onSuccess, and failures go to FailListener.
        return new SingleCreate<>(source ->
                postSingleItemWithRetry(url, paymentRequest, QueryPaymentParametersResponse.class, 1)
                        .done(source::onSuccess)
                        .fail(new FailListener(source)));
    }

    @NonNull
    @Override
    public Completable sendFeedback(@NonNull SendFeedbackRequest request) {
        final String url = HashAndStringHelper.join(vistaSettings.getApiV1Url(), "/feedback");
        String data = Json.serialize(request);
        // postCompletable copies these signed headers over its own signed set for the same body.
        // The Completable completes with no value.
        return postCompletable(url, data, createDefaultHeaders(data));
    }

    /**
     * Passing a null body skips the date, id and HMAC headers entirely, so GETs built with this
     * overload are unsigned.
     */
    private Map<String, String> createDefaultHeaders(@Nullable String serializedData) {
        return createDefaultHeaders(serializedData, null, null);
    }

    @NonNull
    private String getTicketsForSessionUrl(@NonNull GetTicketsRequest request) {
        StringBuilder builder = new StringBuilder(vistaSettings.getApiV1Url());
        builder.append(String.format("/cinemas/%1$s/sessions/%2$s/tickets?salesChannelFilter=%3$s",
                request.getCinemaId(),
                request.getSessionId(),
                request.getSalesChannelFilter()));
        builder.append(String.format("&userSessionId=%1$s", request.getUserSessionId()));
        // The ternary writes a literal true or false. The next two flags are written with %s, as
        // whatever text their values format to.
        builder.append(String.format("&returnDiscountInfo=%1$s", request.getReturnDiscountInfo() ? "true" : "false"));
        builder.append(String.format("&includeProductCodeForVouchers=%1$s", request.getIncludeProductCodeForVouchers()));
        builder.append(String.format("&includeOVVCompTickets=%1$s", request.getIncludeOVVCompTickets()));
        return builder.toString();
    }

    /**
     * Resolves with the array mapped to a List. On failure, the error callback decides between a
     * refresh-and-retry and a plain reject. Each retry is a fresh call with retryCount one lower
     * and the same header map, so the number of attempts is at most retryCount plus one.
     */
    private <TElement> Promise<List<TElement>, VolleyError, String> getListWithRetry(final String url, final Class<TElement[]> deserializationClass, final int retryCount, final Map<String, String> headers) {
        Deferred<List<TElement>, VolleyError, String> deferred = new AndroidDeferredObject<>();
        final MobileApiGetRequest<TElement[]> request = new MobileApiGetRequest<>(
                url,
                deserializationClass,
                new ResolveDeferred(deferred),
                error -> {
                    // For example, with retryCount 1 a 401 refreshes the token and calls again
                    // with 0. If that call also gets a 401, it rejects without another refresh.
                    if (isUnauthorised(error) && retryCount > 0) {
                        // The DonePipe runs only if the refresh succeeds, and replaces the result
                        // with the retried call's promise. The outcome of that chain, whether a
                        // retry result or a failed refresh, goes to AlwaysDeferredList along with
                        // the deferred that callers hold.
                        userSessionService.refreshTokenPromise()
                                .then((DonePipe<UserSessionToken, List<TElement>, VolleyError, String>) result -> getListWithRetry(url, deserializationClass, retryCount - 1, headers))
                                .always(new AlwaysDeferredList(deferred));
                    } else {
                        deferred.reject(error);
                    }
                },
                headers
        );
        // The request is queued before the promise is returned, so the call starts even if no
        // callback is ever attached.
        requestQueue.add(request);
        return deferred.promise();
    }

    /**
     * Same refresh-and-retry scheme as getListWithRetry, for one object. Each attempt builds new
     * unsigned default headers.
     */
    private <TElement> Promise<TElement, VolleyError, String> getSingleItemWithRetry(final String url, final Class<TElement> deserializationClass, final int retryCount) {
        Deferred<TElement, VolleyError, String> deferred = new AndroidDeferredObject<>();
        requestQueue.add(new MobileApiGetRequest<>(url,
                deserializationClass,
                deferred::resolve,
                error -> {
                    if (isUnauthorised(error) && retryCount > 0) {
                        userSessionService.refreshTokenPromise()
                                .then((DonePipe<UserSessionToken, TElement, VolleyError, String>) result -> getSingleItemWithRetry(url, deserializationClass, retryCount - 1))
                                .always(new AlwaysDeferredSingle(deferred));
                    } else {
                        deferred.reject(error);
                    }
                },
                createDefaultHeaders(null)));
        return deferred.promise();
    }

    private boolean isUnauthorised(VolleyError error) {
        // Returns true only when there is a response with status 400 or 401. Timeouts and
        // connection errors carry no networkResponse, so they are never retried.
        NetworkResponse networkResponse = error.networkResponse;
        return networkResponse != null && (networkResponse.statusCode == HttpURLConnection.HTTP_BAD_REQUEST || networkResponse.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED);
    }

    private <TResponse> Single<TResponse> post(String url, String serializedRequest, Class<TResponse> deserializationClass, Map<String, String> headers) {
        return new SingleCreate<>(source ->  {
            // The default headers, signed over serializedRequest, are built when the Single is
            // subscribed. Keys in the passed map then replace same-named defaults, which only
            // works because createDefaultHeaders returns a new mutable map.
            Map<String, String> combinedHeaders = createDefaultHeaders(serializedRequest);
            if (headers != null && !headers.isEmpty()) {
                combinedHeaders.putAll(headers);
            }
            requestQueue.add(new MobileApiPostRequest<>(url,
                    serializedRequest,
                    deserializationClass,
                    source::onSuccess,
                    new PostErrorListener(source),
                    combinedHeaders));
        });
    }

    private Completable postCompletable(String url, String serializedRequest, Map<String, String> headers) {
        return new CompletableCreate(source ->  {
            // Same merge rule as post(): the signed defaults are built at subscription time, and
            // the passed headers win on matching keys.
            Map<String, String> combinedHeaders = createDefaultHeaders(serializedRequest);
            if (headers != null && !headers.isEmpty()) {
                combinedHeaders.putAll(headers);
            }
            // Void.class because only completion matters; the success and error listeners settle
            // the Completable.
            requestQueue.add(new MobileApiPostRequest<Void>(url,
                    serializedRequest,
                    Void.class,
                    new CompletableSuccessListener(source),
                    new CompletableErrorListener(source),
                    combinedHeaders));
        });
    }

    private <TElement> Promise<TElement, VolleyError, String> postSingleItemWithRetry(final String url, final String postBody, final Class<TElement> deserializationClass, final int retryCount) {
        // Null headers make the five-argument overload sign postBody with default headers.
        return postSingleItemWithRetry(url, postBody, deserializationClass, retryCount, null);
    }

    private <TElement> Promise<TElement, VolleyError, String> postSingleItemWithRetry(final String url, final String postBody, final Class<TElement> deserializationClass, final int retryCount, @Nullable final Map<String, String> passedInHeaders) {
        // Headers passed in are used as given and are not merged with defaults, so callers that
        // pass them must include any signing themselves.
        final Map<String, String> headers = passedInHeaders != null ? passedInHeaders : createDefaultHeaders(postBody);
        Deferred<TElement, VolleyError, String> deferred = new AndroidDeferredObject<>();
        requestQueue.add(new MobileApiPostRequest<>(url,
                postBody,
                deserializationClass,
                deferred::resolve,
                error -> {
                    if (isUnauthorised(error) && retryCount > 0) {
                        // The retry calls the four-argument overload, so each repost gets new
                        // default headers with a new date, request id and HMAC over the same
                        // postBody.
                        userSessionService.refreshTokenPromise()
                                .then((DonePipe<UserSessionToken, TElement, VolleyError, String>) result -> postSingleItemWithRetry(url, postBody, deserializationClass, retryCount - 1))
                                .always(new AlwaysDeferredPost(deferred));
                    } else {
                        deferred.reject(error);
                    }
                },
                headers));
        return deferred.promise();
    }

    private <TResponse> Single<TResponse> requestGet(String url, Class<TResponse> deserializationClass, Map<String, String> headers) {
        // Cold: each subscription queues a new GET with the same header map, and there is no token
        // refresh on this path.
        return new SingleCreate<>(source -> {
            MobileApiGetRequest<TResponse> request =
                    new MobileApiGetRequest<>(url, deserializationClass, source::onSuccess, new GetErrorListener(source), headers);
            requestQueue.add(request);
        });
    }

    private Completable requestGetCompletable(String url, Map<String, String> headers) {
        // Completes on any successful GET, whatever the body. Errors go to
        // CompletableGetErrorListener.
        return new CompletableCreate(source -> {
            MobileApiGetRequest<Void> request =
                    new MobileApiGetRequest<>(url, Void.class, new CompletableGetSuccessListener(source), new CompletableGetErrorListener(source), headers);
            requestQueue.add(request);
        });
    }

    private Map<String, String> createDefaultHeaders(@Nullable String body, @Nullable String loyaltySessionToken, @Nullable String territoryId) {
        // A new HashMap on every call, so callers may change it, as post() does with putAll.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");

        // Requests with a body are signed with date, request id and HMAC headers
        if (body != null) {
            // The date and id headers are fetched first because the HMAC is computed over their
            // values plus the body. Any non-null body is signed, the empty string included.
            Header dateHeader = dateAndIdProvider.getDateHeader();
            Header idHeader = dateAndIdProvider.getRequestIdHeader();
            Header hmacHeader = hmacProvider.getHmacHeader(dateHeader.getValue(), idHeader.getValue(), body);
            headers.put(dateHeader.getName(), dateHeader.getValue());
            headers.put(idHeader.getName(), idHeader.getValue());
            headers.put(hmacHeader.getName(), hmacHeader.getValue());
        }

        String connectApiToken = vistaSettings.getConnectApiToken();
        // The connect token is added only when the settings hold a non-empty value; otherwise the
        // header is absent, not blank.
        if (!StringChecks.isEmpty(connectApiToken)) {
            headers.put("ConnectApiToken", connectApiToken);
        }

        if (StringChecks.isNotEmpty(loyaltySessionToken)) {
            headers.put("loyaltySessionToken", loyaltySessionToken);
        }

        // Empty or null territory ids are left out, so Connect-Region-Code is present only for the
        // callers that pass one.
        if (StringChecks.isNotEmpty(territoryId)) {
            headers.put("Connect-Region-Code", territoryId);
        }

        return headers;
    }
}
