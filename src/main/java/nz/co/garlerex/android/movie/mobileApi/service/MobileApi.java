/*
 * Declares the calls the app makes to its mobile backend: sessions and session dates, films,
 * cinemas, bookings and refunds, payment methods and parameters, concessions, tickets, in-app
 * messages, help, feedback, recommendations and order confirmation. Two asynchronous styles are
 * mixed. Some calls return a jdeferred Promise whose failure is a Volley VolleyError and whose
 * progress value is a String. The rest return RxJava Single or Completable values, which deliver
 * one result or an error. Every method takes a request object or ids and returns at once, and the
 * result arrives later through the returned object.
 */
package nz.co.garlerex.android.movie.mobileApi.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.VolleyError;

import java.util.List;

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
import nz.co.garlerex.android.movie.mobileApi.models.QueryPaymentParametersRequest;
import nz.co.garlerex.android.movie.mobileApi.models.QueryPaymentParametersResponse;
import nz.co.garlerex.android.movie.mobileApi.models.SendFeedbackRequest;
import nz.co.garlerex.android.movie.mobileApi.models.SessionEntity;

import org.jdeferred.Promise;

import io.reactivex.Single;
import io.reactivex.Completable;
import org.joda.time.DateTime;

public interface MobileApi {

    /**
     * Resolves with the sessions that match the request, each as a SessionEntity.
     */
    Promise<List<SessionEntity>, VolleyError, String> getSessions(GetSessionsRequest request);
    /**
     * Takes the same request type as getSessions but resolves with a list of DateTime values
     * instead of full sessions.
     */
    Promise<List<DateTime>, VolleyError, String> getSessionDates(GetSessionsRequest request);
    /**
     * Looked up by order id alone, with no request object.
     */
    Promise<List<BookingTagInfoEntity>, VolleyError, String> getBookingInfosForTag(String orderId);
    @NonNull
    Single<List<BookingEntity>> getBookings(@NonNull GetBookingsRequest request);
    @NonNull
    Single<BookingEntity> getSingleBooking(@NonNull String bookingId, @NonNull GetSingleBookingRequest request);
    @NonNull
    Single<List<FilmEntity>> getFilms(@NonNull GetFilmsRequest request);
    /**
     * Resolves with no value, so callers learn only of success or a VolleyError; the cinema name
     * is passed alongside the request.
     */
    Promise<Void, VolleyError, String> getHelp(GetHelpRequest request, String cinemaName);
    Promise<List<MobileCinema>, VolleyError, String> getCinemas(GetCinemasRequest request);
    @NonNull
    Single<List<PaymentMethodEntity>> getPaymentMethods(@NonNull PaymentMethodsRequest request);
    /**
     * Order, session and voucher ids are required while reason may be null, and the result is a
     * list of bookings rather than a single status.
     */
    @NonNull
    Single<List<BookingEntity>> refund(@NonNull String orderId, @NonNull String sessionId, @NonNull String voucherId, @Nullable String reason);
    @NonNull
    Completable sendFeedback(@NonNull SendFeedbackRequest request);
    /**
     * A Completable carries no value, so availability can only be signalled by completing or
     * failing.
     */
    @NonNull
    Completable getFeedbackAvailability(@NonNull GetFeedbackAvailabilityRequest request);
    Promise<List<InAppMessageEntity>, VolleyError, String> getInAppMessages(GetInAppMessagesRequest request);
    @NonNull
    Single<GetConcessionItemsGroupedByTabsResponse> getConcessions(@NonNull GetConcessionsRequest request);
    @NonNull
    Single<GetTicketsForSessionResponse> getTicketsForSession(@NonNull GetTicketsRequest request);
    /**
     * Takes the same inputs as completeOrder but returns a jdeferred Promise; request and
     * productId may be null.
     */
    Promise<ConfirmOrderResponse, VolleyError, String> completeOrderPromise(@Nullable ConfirmOrderRequest request, String cinemaName, @Nullable String productId);
    Single<ConfirmOrderResponse> completeOrder(@Nullable ConfirmOrderRequest request, String cinemaName, @Nullable String productId);
    @NonNull
    Single<FilmRecommendationApiResponse> getRecommendedFilms(@NonNull FilmRecommendationRequest request);
    @NonNull
    Single<ConcessionRecommendationApiResponse> getRecommendationConcessions(@NonNull ConcessionRecommendationRequest request);
    @NonNull
    Single<CinemaRecommendationApiResponse> getRecommendedCinemas(@NonNull CinemaRecommendationRequest request);
    /**
     * Takes the cinema operator code as a separate required argument alongside the request.
     */
    @NonNull
    Single<QueryPaymentParametersResponse> queryPaymentParameters(@NonNull QueryPaymentParametersRequest request, @NonNull String cinemaOperatorCode);

}
