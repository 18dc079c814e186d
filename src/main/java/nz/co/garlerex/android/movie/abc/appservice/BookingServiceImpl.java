/*
 * Coordinates booking operations between the mobile API, the local bookings repository and the
 * mapping service. Completed orders are mapped from API entities and stored, which also starts a
 * loyalty refresh and records a purchase. Lookups and update streams are delegated to the
 * repository. Tag info requests are shared through the promise manager, so repeated calls for one
 * tag reuse one promise. Refunds obtain a user session id through the session manager, store the
 * returned bookings, and turn every error into a failure with a user-facing message chosen by
 * mapRefundFailure.
 */
package nz.co.garlerex.android.movie.abc.appservice;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.ArrayList;
import java.util.List;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;
import nz.co.garlerex.android.movie.abc.feature.bookings.BookingsRepository;
import nz.co.garlerex.android.movie.abc.feature.loyalty.repositories.LoyaltyRepository;
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionManager;
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionManagerKt;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.models.BookingTagInfo;
import nz.co.garlerex.android.movie.abc.service.MappingService;
import nz.co.garlerex.android.movie.abc.service.tasks.TaskSuccessState;
import nz.co.garlerex.android.movie.mobileApi.json.Json;
import nz.co.garlerex.android.movie.mobileApi.models.BookingEntity;
import nz.co.garlerex.android.movie.mobileApi.models.ErrorResponse;
import nz.co.garlerex.android.movie.mobileApi.service.MobileApi;

import org.jdeferred.Deferred;
import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleError;
import unnamed.HashAndStringHelper;
import io.reactivex.Observable;
import com.google.inject.Inject;
import unnamed.Result;
import io.reactivex.SingleSource;
import unnamed.StringUtils2;
import io.reactivex.internal.functions.Functions;
import unnamed.TagInfoDoneCallback;
import unnamed.TagInfoFailCallback;

public class BookingServiceImpl implements BookingService {
    public static final String GET_BOOKINGS_SERVICE_CALL_TAG = "GetBookings";
    private final MobileApi mMobileApi;
    /**
     * Caches tag info promises under keys built from a fixed prefix and the tag.
     */
    private final PromiseManager mPromiseManager;
    private final BookingsRepository mBookingRepository;
    private final LoyaltyRepository mLoyaltyRepository;
    private final MappingService mMappingService;
    private final UserSessionManager userSessionManager;
    private final TrackingService trackingService;
    private final StringResources stringResources;

    @Inject
    public BookingServiceImpl(final LoyaltyRepository loyaltyRepository,
                              final MappingService mappingService,
                              final UserSessionManager userSessionManager,
                              final PromiseManager promiseManager,
                              final StringResources stringResources,
                              final TrackingService trackingService,
                              final BookingsRepository bookingsRepository,
                              final MobileApi mobileApi
    ) {
        this.stringResources = stringResources;
        this.trackingService = trackingService;
        mLoyaltyRepository = loyaltyRepository;
        mMappingService = mappingService;
        this.userSessionManager = userSessionManager;
        mPromiseManager = promiseManager;
        mBookingRepository = bookingsRepository;
        mMobileApi = mobileApi;

    }

    private Booking doPersistBooking(Booking newBooking) {
        // The loyalty refresh is fire-and-forget: the empty consumers ignore its result and
        // swallow its error, so a failed refresh neither blocks nor fails the store.
        mLoyaltyRepository.refreshCurrentLoyaltyMemberDetails()
                .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());

        trackingService.trackPurchaseSucceeded();
        // Returns the repository's result rather than newBooking itself.
        return mBookingRepository.storeBooking(newBooking);
    }

    @NonNull
    @Override
    public Observable<Booking> getBookingUpdates(String vistaBookingId) {
        return mBookingRepository.getBookingUpdates(vistaBookingId);
    }

    @NonNull
    @Override
    public Single<Booking> getSingleBooking(final String vistaBookingId, final String cinemaId, final boolean wasSuccessfullyPurchase, final String userSessionId) {
        return mBookingRepository.getSingleBooking(vistaBookingId, cinemaId, wasSuccessfullyPurchase, userSessionId);
    }

    @Override
    public Promise<BookingTagInfo, Throwable, Void> getTagInfo(@NonNull final String tag) {
        String key = HashAndStringHelper.buildKey("booking_tags_", tag);

        Promise promise;
        // A later call for the same tag gets the first call's promise even if it has already
        // settled; this method never removes the entry.
        if (mPromiseManager.contains(key)) {
            promise = mPromiseManager.get(key);
            return promise;
        }

        Deferred deferred = new DeferredObject<>();

        // TagInfoFailCallback and TagInfoDoneCallback both hold the deferred and settle it from
        // the API outcome; only the done callback receives the tag.
        mMobileApi.getBookingInfosForTag(tag)
                .fail(new TagInfoFailCallback(deferred))
                .done(new TagInfoDoneCallback(tag, deferred));

        // Registered right after the request starts, so a call that arrives while it is pending
        // reuses it instead of sending another request.
        mPromiseManager.add(key, deferred.promise());

        return deferred.promise();
    }

    @Override
    public Booking persistSuccessfulOrder(final BookingEntity booking) {
        // Every call is tracked as a successful purchase and refreshes loyalty details, so
        // bookings that are not new orders should go through storeBooking instead.
        return doPersistBooking(mMappingService.mapBooking(booking));
    }

    /**
     * Errors from the refund call, the mapping or the storing all pass to mapRefundFailure, so
     * subscribers receive only its failures.
     */
    @NonNull
    @Override
    public Single<List<Booking>> refund(@NonNull final Booking booking, @Nullable String cancellationReason) {
        final String vistaBookingNumber = booking.vistaBookingId;
        final String cinemaId = booking.getCinema().getId();

        // The lambda builds the refund call from the user session id in the token the session
        // manager supplies; the cancellation reason is passed as given, null included.
        return UserSessionManagerKt.sendWithUserSessionIdRetry(userSessionManager, token ->
                mMobileApi.refund(vistaBookingNumber, cinemaId, token.getUserSessionId(), cancellationReason))
                .map(bookingEntities -> {
                    // Each returned entity is mapped in order, and the whole list is stored before
                    // it is emitted, so subscribers see bookings that are already saved.
                    final List<Booking> doBooking = new ArrayList<>();

                    for (BookingEntity entity : bookingEntities) {
                        final Booking b = mMappingService.mapBooking(entity);
                        doBooking.add(b);
                    }
                    mBookingRepository.storeBookings(doBooking);
                    return doBooking;
                })
                .onErrorResumeNext(thrown -> mapRefundFailure(thrown));
    }

    @Override
    public void storeBooking(Booking booking) {
        // Stores the booking without the loyalty refresh or purchase tracking that
        // persistSuccessfulOrder performs.
        mBookingRepository.storeBooking(booking);
    }

    private String parseRefundError(VolleyError volleyError) {
        // Starts from the generic network message so that any failure below leaves it in place.
        String errorMessage = stringResources.getString(R.string.message_generic_network_error);

        try {
            // Decodes the raw body with the charset named in the response headers before parsing
            // it as an ErrorResponse.
            String responseJson = new String(volleyError.networkResponse.data,
                    HttpHeaderParser.parseCharset(volleyError.networkResponse.headers));
            errorMessage = Json.parse(responseJson, ErrorResponse.class).getMessage();

            // An error body without a message falls back to the generic text.
            if (StringUtils2.isNullOrEmpty(errorMessage)) {
                errorMessage = stringResources.getString(R.string.message_generic_network_error);
            }
        } catch (Exception ex) {
            // A missing network response or an unparseable body lands here; errorMessage still
            // holds the generic text because it is reassigned only after parsing succeeds.
            ex.printStackTrace();
        }

        return errorMessage;
    }

    /**
     * Public so that refund can pass it to onErrorResumeNext; every branch returns a failing
     * source instead of throwing.
     */
    public SingleSource<List<Booking>> mapRefundFailure(Throwable throwable) {
        if (throwable instanceof VolleyError) {
            VolleyError error = (VolleyError) throwable;
            // Classifies the Volley error: server errors and bad data get specific messages, and
            // every other state gets the generic network message.
            TaskSuccessState errorType = TaskSuccessState.Companion.from(error);

            switch (errorType) {
                case FailedServerError:
                    String message = stringResources.getString(R.string.refund_unexpected_error);
                    Result.Failure<Exception> result = new Result.Failure<>(new Exception(message));

                    return new SingleError<>(result);
                case FailedBadData:
                    // Only bad-data responses show the server's own text, so a body with a
                    // non-empty message field is shown word for word.
                    message = parseRefundError(error);
                    result = new Result.Failure<>(new Exception(message));

                    return new SingleError<>(result);
                default:
                    message = stringResources.getString(R.string.message_generic_network_error);
                    result = new Result.Failure<>(new Exception(message));

                    return new SingleError<>(result);
            }
        } else {
            // Errors that are not from Volley, such as ones thrown while mapping or storing, get
            // the same refund message as a server error.
            String message = stringResources.getString(R.string.refund_unexpected_error);
            Result.Failure<Exception> result = new Result.Failure<>(new Exception(message));

            return new SingleError<>(result);
        }
    }
}
