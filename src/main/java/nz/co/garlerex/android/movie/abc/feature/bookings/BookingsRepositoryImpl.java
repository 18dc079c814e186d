/*
 * Reads member bookings from the mobile API, maps them to Booking models, merges them into local
 * storage, and keeps a key-value cache of each booking in step with what was stored. getBookings
 * and getSingleBooking choose between stored data and a network call by checking whether the cache
 * timeout has started and is still within the configured refresh minutes. After a successful API
 * load the results pass through mapAndStoreBookings or mapAndStoreBooking, which write to storage
 * and the cache, flag bookings whose session moved, and restart the timeout. Progress is announced
 * on the event bus as Started, then Finished or FailedBadData notifications, and the Promise
 * methods wrap the Single-based ones.
 */
package nz.co.garlerex.android.movie.abc.feature.bookings;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.VolleyError;
import com.google.inject.Inject;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import nz.co.garlerex.android.movie.abc.appservice.IBookingCollectionService;
import nz.co.garlerex.android.movie.abc.appservice.PromiseManager;
import nz.co.garlerex.android.movie.abc.appservice.models.BookingsLoadError;
import nz.co.garlerex.android.movie.abc.cache.CacheProvider;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.ConnectivitySettings;
import nz.co.garlerex.android.movie.abc.db.BookingStorage;
import nz.co.garlerex.android.movie.abc.eventbus.BusInterface;
import nz.co.garlerex.android.movie.abc.eventbus.events.BookingStoreUpdatedEvent;
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionManager;
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionManagerKt;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.abc.predicates.MemberBookingPredicate;
import nz.co.garlerex.android.movie.abc.service.MappingService;
import nz.co.garlerex.android.movie.abc.service.tasks.TaskState;
import nz.co.garlerex.android.movie.abc.service.tasks.TaskSuccessState;
import nz.co.garlerex.android.movie.abc.service.tasks.notifications.GetBookingsNotification;
import nz.co.garlerex.android.movie.abc.utils.BookingUtilsKt;
import nz.co.garlerex.android.movie.abc.utils.Now;
import nz.co.garlerex.android.movie.abc.utils.Timeout;
import nz.co.garlerex.android.movie.abc.utils.TimeoutFactory;
import nz.co.garlerex.android.movie.mobileApi.models.BookingEntity;
import nz.co.garlerex.android.movie.mobileApi.models.GetBookingsRequest;
import nz.co.garlerex.android.movie.mobileApi.models.GetSingleBookingRequest;
import nz.co.garlerex.android.movie.mobileApi.service.MobileApi;

import org.jdeferred.Deferred;
import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

import io.reactivex.Single;
import unnamed.ChildBookingsFunction;
import unnamed.Logger;
import unnamed.BookingIdFunction;
import io.reactivex.SingleSource;
import io.reactivex.internal.functions.Functions;
import unnamed.ParentBookingFunction;
import unnamed.StringUtils2;
import com.google.common.collect.Collections2;
import io.reactivex.internal.operators.single.SingleError;
import unnamed.BookingUpdatesFunction;
import io.reactivex.Observable;

public class BookingsRepositoryImpl implements BookingsRepository {
    /**
     * Every per-booking cache key starts with this prefix, so clearCache can pass just the prefix
     * to removeItems to target all of them together.
     */
    private static final String CACHE_KEY_BOOKING_PREFIX = "B:";

    /**
     * Key for the whole list. It does not start with the prefix, so clearCache removes it in a
     * separate call.
     */
    private static final String CACHE_KEY_BOOKINGS = "BOOKINGS";
    /**
     * For booking id "123" this gives "B:123".
     */
    private static final String CACHE_KEY_BOOKING_BY_ID = CACHE_KEY_BOOKING_PREFIX + "%s";
    /**
     * For loyalty code "ABC" and transaction number 45 this gives "B:ABC-45".
     */
    private static final String CACHE_KEY_BOOKING_BY_TXN_ID = CACHE_KEY_BOOKING_PREFIX + "%s-%d";

    private final CacheProvider mCache;
    private final MappingService mMappingService;
    private final PromiseManager mPromiseManager;
    private final IBookingCollectionService mBookingCollectionService;
    private final BusInterface mBus;
    private final MobileApi mMobileApi;
    private final BookingStorage mBookingStorage;
    private final ConnectivitySettings mConnectivitySettings;
    /**
     * Created unstarted, so isBookingsCacheValid is false until the first successful store from
     * the API starts it.
     */
    private final Timeout mCacheTimeout;
    private final UserSessionManager userSessionManager;

    @Inject
    public BookingsRepositoryImpl(final BookingStorage storage,
                                  final CacheProvider cache,
                                  final PromiseManager promiseManager,
                                  final MobileApi mobileApi,
                                  final MappingService mappingService,
                                  final TimeoutFactory timeoutFactory,
                                  final BusInterface bus,
                                  final IBookingCollectionService bookingCollectionService,
                                  final ConnectivitySettings connectivitySettings,
                                  final UserSessionManager userSessionManager) {
        mBookingStorage = storage;
        mCache = cache;
        mPromiseManager = promiseManager;
        mMobileApi = mobileApi;
        mMappingService = mappingService;
        mBus = bus;
        mBookingCollectionService = bookingCollectionService;
        mConnectivitySettings = connectivitySettings;
        this.userSessionManager = userSessionManager;

        // Registers with the bus before mCacheTimeout is assigned on the next line.
        mBus.register(this);
        mCacheTimeout = timeoutFactory.create();
    }

    /**
     * Writes the booking under its id key, and also under its loyalty-code and transaction key
     * when the cinema has a non-empty loyalty code. A null booking throws, so every list passed to
     * cacheBookings must hold no nulls.
     */
    private void cacheBooking(Booking booking) {
        if (booking == null) {
            throw new IllegalArgumentException("Booking must be supplied");
        }

        mCache.setItem(String.format(CACHE_KEY_BOOKING_BY_ID, booking.vistaBookingId), booking);

        Cinema cinema = booking.getCinema();
        if (cinema != null) {
            if (!StringUtils2.isEmpty(cinema.getLoyaltyCode())) {
                mCache.setItem(
                        String.format(CACHE_KEY_BOOKING_BY_TXN_ID, cinema.getLoyaltyCode(), booking.vistaTransNumber),
                        booking);
            }
        }
    }

    private void cacheBookings(List<Booking> bookings) {
        // Cleared first so per-booking keys from an earlier list do not outlive the list that
        // replaces them.
        clearCache();

        for (Booking booking : bookings) {
            cacheBooking(booking);
        }

        mCache.setItem(CACHE_KEY_BOOKINGS, bookings);
    }

    private void clearCache() {
        mCache.removeItems(CACHE_KEY_BOOKING_PREFIX);
        mCache.removeItems(CACHE_KEY_BOOKINGS);
    }

    private GetBookingsRequest createGetBookingsRequest() {
        return new GetBookingsRequest();
    }

    /**
     * Despite the name, this reads from BookingStorage, not from mCache. A null loyalty number
     * selects bookings matched by a predicate built with null; otherwise the predicate is built
     * with the code.
     */
    private List<Booking> getBookingsFromCache(String loyaltyNumber) {
        return loyaltyNumber != null ? getLoyaltyMemberBookings(loyaltyNumber) : getAnonymousMemberBookings();
    }

    private List<Booking> retrieveBookings() {
        return mBookingStorage.loadBookings();
    }

    private List<Booking> getAnonymousMemberBookings() {
        List<Booking> bookings = retrieveBookings();
        // Copied into a new ArrayList, so callers get a list they can change without touching the
        // filtered view.
        return new ArrayList<Booking>(Collections2.filter(bookings,
                new MemberBookingPredicate(null)));
    }

    private List<Booking> getLoyaltyMemberBookings(String loyaltyCode) {
        List<Booking> bookings = retrieveBookings();
        return new ArrayList<Booking>(Collections2.filter(bookings,
                new MemberBookingPredicate(loyaltyCode)));
    }

    @Nullable
    private Booking getBookingById(List<Booking> bookings, String bookingId) {
        for (Booking memberBooking : bookings) {
            if (memberBooking.vistaBookingId.equals(bookingId)) {
                return memberBooking;
            }
        }
        return null;
    }

    private boolean isBookingsCacheValid() {
        // Valid only after start() has been called and while fewer than the configured data
        // refresh minutes have passed.
        return mCacheTimeout.hasStarted() && !mCacheTimeout.hasTimedOut(mConnectivitySettings.getDataRefreshMinutes());
    }

    private void postGetBookingsNotification(final TaskSuccessState state, List<Booking> bookings, final long startTime) {
        final TaskState taskState = new TaskState("GetBookings", state, startTime);
        mBus.post(new GetBookingsNotification(taskState, bookings));
    }


    /**
     * The entities are cast unchecked to BookingEntity, so a list holding anything else fails here
     * with a ClassCastException.
     */
    public List mapAndStoreBookings(final String loyaltyNumber, final List bookingEntities) throws SQLException {
        Logger.debug.log("Got %d bookings", bookingEntities.size());

        List<Booking> bookings = new ArrayList<>();
        for (BookingEntity bookingEntity : (List<BookingEntity>) bookingEntities) {
            bookings.add(mMappingService.mapBooking(bookingEntity));
        }

        // Fills collected dates before the storage reads below, so storeBookings writes the
        // bookings with those dates set.
        tryLoadMissingCollectedDates(bookings);

        // Read the updated IDs and stored rows before deleting the member's rows, because the
        // delete may remove the very records that carry the updated flag or the old session.
        List<String> updatedBookings = mBookingStorage.getUpdatedBookingIds();
        List<Booking> oldBookings = mBookingStorage.loadBookings();
        // With a null loyalty number nothing is deleted, and the new rows are stored on top of the
        // existing ones.
        if (loyaltyNumber != null) {
            deleteMemberBookings(loyaltyNumber);
        }

        for (Booking booking : bookings) {
            if (updatedBookings.contains(booking.vistaBookingId)) {
                booking.updated = true;
            }
        }
        // Compared against the rows read before the delete. storeBookings compares again, against
        // what remains in storage, so a booking can be flagged by either pass, and neither pass
        // clears a flag.
        markBookingsWithMovedSessions(bookings, oldBookings);
        storeBookings(bookings);

        // Restarting the timeout here is what makes later getBookings calls with allowCache serve
        // stored data.
        mCacheTimeout.start();

        // Returns the stored rows re-read through the member filter, not the freshly mapped list.
        return getBookingsFromCache(loyaltyNumber);

    }

    /**
     * Only bookings with no collected date are looked up. Once a date is found, the separate
     * collection-status record for that booking is purged.
     */
    private void tryLoadMissingCollectedDates(final List<Booking> bookings) throws SQLException {
        for (Booking booking : bookings) {
            if (booking.collectedDate == null) {
                booking.collectedDate = mBookingCollectionService.getCollectedDate(booking);
                if (booking.collectedDate != null) {
                    mBookingCollectionService.purgeBookingCollectionStatus(booking);
                }
            }
        }
    }

    @Override
    public void deleteAllBookings() {
        clearCache();
        mBookingStorage.deleteAllBookings();
    }

    @Override
    public void deleteMemberBookings(final String loyaltyNumber) {
        clearCache();
        mBookingStorage.deleteMemberBookings(loyaltyNumber);
    }


    /**
     * Any throwable that is not a VolleyError is replaced by a new empty VolleyError. The stored
     * bookings for the member travel inside BookingsLoadError, so subscribers still receive data
     * on failure.
     */
    public SingleSource toLoadErrorSingle(final String loyaltyNumber, final Throwable throwable) {
        VolleyError error = new VolleyError();
        if (throwable instanceof VolleyError) {
            error = (VolleyError) throwable;
        }
        BookingsLoadError t = new BookingsLoadError(error, getBookingsFromCache(loyaltyNumber));
        return new SingleError<>(Functions.justCallable(t));
    }


    @NonNull
    @Override
    public Single<List<Booking>> getBookings(final boolean allowCache, final String loyaltyNumber) {
        Logger.debug.log("Get bookings");

        GetBookingsRequest request = createGetBookingsRequest();
        // Kept so the Finished or FailedBadData notification from the API path reports the same
        // start time as the Started one.
        final long startTime = Now.get().getMillis();

        postGetBookingsNotification(TaskSuccessState.Started, null, startTime);

        // The cache is dropped when the caller refuses it or when the timeout has lapsed. When
        // allowCache is true and the timeout is still valid, it is left intact.
        if (allowCache == false || isBookingsCacheValid() == false) {
            clearCache();
        }

        if (allowCache) {
            final List<Booking> cachedBookings = getBookingsFromCache(loyaltyNumber);
            // Re-checks validity after the stored read. If the timeout is valid, the call finishes
            // here without touching the network and posts Finished with a fresh timestamp.
            if (isBookingsCacheValid() != false) {
                postGetBookingsNotification(TaskSuccessState.Finished, cachedBookings, Now.get().getMillis());
                return Single.just(cachedBookings);
            }
        }
        Logger.debug.log("Get bookings from API");

        // The request is built once before this lambda, and each attempt sets the latest user
        // session id on it, so any retry reuses the same request object.
        return UserSessionManagerKt.sendWithUserSessionIdRetry(userSessionManager, token -> {
            request.setUserSessionId(token.getUserSessionId());
            return mMobileApi.getBookings(request);
        })
                .map(bookingEntities -> mapAndStoreBookings(loyaltyNumber, (List) bookingEntities))
                .doOnSuccess(bookings -> {
                    // Posted before the Finished notification, so bus listeners see the store
                    // update first.
                    mBus.post(new BookingStoreUpdatedEvent(BookingsRepositoryImpl.this, bookings));
                    postGetBookingsNotification(TaskSuccessState.Finished, bookings, startTime);

                })
                .doOnError(throwable -> {
                    throwable.printStackTrace();
                    postGetBookingsNotification(TaskSuccessState.FailedBadData, null, startTime);
                })
                .onErrorResumeNext(throwable -> toLoadErrorSingle(loyaltyNumber, throwable));

    }

    @SuppressLint("CheckResult")
    @Override
    public List<Booking> getBookingsFromStorage(String loyaltyNumber) {
        return getBookingsFromCache(loyaltyNumber);
    }

    @NonNull
    @Override
    public Promise<List<Booking>, BookingsLoadError, TaskSuccessState> getBookingsPromise(final boolean allowCache,
                                                                                          final String loyaltyNumber) {
        final Deferred deferred = new DeferredObject<>();

        // Subscribing here starts the load at once. The Disposable is not kept, so the caller
        // cannot cancel it through the promise.
        this.getBookings(allowCache, loyaltyNumber).subscribe(deferred::resolve, deferred::reject);

        return deferred.promise();
    }

    public Booking mapAndStoreBooking(final BookingEntity bookingEntity) {
        Logger.debug.log("Got %s bookings", bookingEntity.getBookingId());

        Booking booking = mMappingService.mapBooking(bookingEntity);
        // Unlike tryLoadMissingCollectedDates, this overwrites the collected date from the service
        // unconditionally and does not purge the collection status.
        booking.collectedDate = mBookingCollectionService.getCollectedDate(booking);

        // The return value of storeBooking is ignored. A booking that storeBooking skips as
        // corrupted is still returned here, and the timeout still starts.
        storeBooking(booking);

        mCacheTimeout.start();

        return booking;
    }

    @NonNull
    @Override
    public Single<Booking> getSingleBooking(final String bookingId,
                                            final String lastName,
                                            final boolean allowCache,
                                            final String loyaltyNumber) {
        final long startTime = Now.get().getMillis();
        // The cache-hit path returns without posting a Finished notification. The API path posts
        // nothing more either.
        postGetBookingsNotification(TaskSuccessState.Started, null, startTime);

        if (allowCache) {
            final Booking cachedBooking = getBookingById(getBookingsFromCache(loyaltyNumber), bookingId);
            // The stored copy is used only when it exists and the timeout is valid. For example,
            // an id that is missing from storage goes to the API even when the cache is fresh.
            boolean shouldLoadFromApi = (cachedBooking == null || !isBookingsCacheValid());

            if (!shouldLoadFromApi) {
                return Single.just(cachedBooking);
            }
        }
        return UserSessionManagerKt.sendWithUserSessionIdRetry(userSessionManager, userSessionToken -> {
            GetSingleBookingRequest request = new GetSingleBookingRequest(userSessionToken.getUserSessionId(), lastName);
            return mMobileApi.getSingleBooking(bookingId, request);
        }).map(this::mapAndStoreBooking);
    }

    @Override
    public Promise<Booking, Throwable, TaskSuccessState> getSingleBookingPromise(final String bookingId,
                                                                                 final String lastName,
                                                                                 final boolean allowCache,
                                                                                 final String loyaltyNumber) {
        // Unlike getBookingsPromise, failures arrive as the raw Throwable, not as
        // BookingsLoadError.
        final Deferred<Booking, Throwable, TaskSuccessState> deferred = new DeferredObject<>();

        this.getSingleBooking(bookingId, lastName, allowCache, loyaltyNumber).subscribe(deferred::resolve, deferred::reject);

        return deferred.promise();
    }

    @Override
    public Observable<Booking> getBookingUpdates(final String loyaltyNumber) {
        // Each storage emission is transformed by a BookingUpdatesFunction built with the loyalty
        // number.
        return mBookingStorage.getBookingsUpdates().map(new BookingUpdatesFunction(loyaltyNumber));
    }

    @Override
    public Observable<List<Booking>> getBookingsUpdates() {
        return mBookingStorage.getBookingsUpdates();
    }

    @Override
    public Booking getLocalBooking(final String bookingId) {
        // A null id returns null before any cache or database lookup.
        if (bookingId == null) {
            return null;
        }

//        If the booking is in the session level cache then return that
        Booking booking = (Booking) mCache.getItem(String.format(CACHE_KEY_BOOKING_BY_ID, bookingId));

        if (booking != null) {
            return booking;
        }

//        Couldn't find it in the session cache, so we'll have to hit the database
        booking = mBookingStorage.loadBookingDetailsForId(bookingId);

//        If we found it in the database and the booking isn't null, then cache it in the session cache for any future lookups
        if (booking != null) {
            cacheBooking(booking);
        }

        return booking;
    }

    @Override
    public Single<Booking> getBooking(@NonNull final String bookingId, final String loyaltyNumber) {
        // Goes through getBookings with allowCache set, so this can trigger an API load when the
        // timeout has lapsed.
        return getBookings(true, loyaltyNumber)
                .flatMap(new BookingIdFunction(bookingId));
    }

    @Override
    public Single<List<Booking>> getChildBookings(@NonNull final String parentBookingId, final String loyaltyNumber) {
        return getBookings(true, loyaltyNumber)
                .flatMap(new ChildBookingsFunction(parentBookingId));
    }

    @Override
    public Single<Booking> getParentBooking(@NonNull final String bookingId, final String loyaltyNumber) {
        // Resolves the booking first, then passes it to a ParentBookingFunction that holds this
        // repository and the loyalty number.
        return getBooking(bookingId, loyaltyNumber)
                .flatMap(new ParentBookingFunction(this, loyaltyNumber));
    }

    @Override
    public void storeBookings(List<Booking> bookings) {
        // A null list is ignored, and nothing is marked, stored or cached.
        if (bookings != null) {
//            Look for Bookings that might have been updated, and mark them
            markBookingsWithMovedSessions(bookings, mBookingStorage.loadBookings());
            mBookingStorage.store(bookings);
            // Replaces the whole cache, per-booking keys and list key together, with exactly this
            // list.
            cacheBookings(bookings);
        }
    }

    /**
     * Compares every new booking with every old one by id, so the cost grows with the product of
     * the two sizes. A booking is flagged when the shared helper reports that its session differs
     * from the stored copy. Both lists must hold bookings with non-null ids.
     */
    private static void markBookingsWithMovedSessions(List<Booking> bookings, List<Booking> oldBookings) {
        for (Booking booking : bookings) {
            for (Booking oldBooking : oldBookings) {
                if (booking.vistaBookingId.equals(oldBooking.vistaBookingId)) {
                    if (BookingUtilsKt.hasSameSessionCompareTo(oldBooking, booking) == false) {
                        booking.updated = true;
                    }
                }
            }
        }
    }

    @Override
    public Booking storeBooking(Booking booking) {
        // Corrupted bookings are neither stored nor cached, and the caller receives null.
        if (booking.isCorrupted()) {
            return null;
        }

        Booking oldBooking = mBookingStorage.loadBookingDetailsForId(booking.vistaBookingId);
        // A booking with no stored copy keeps whatever updated flag it already has.
        if (oldBooking != null) {
            if (BookingUtilsKt.hasSameSessionCompareTo(oldBooking, booking) == false) {
                booking.updated = true;
            }
        }
        List<Booking> bookings = new ArrayList<>(1);
        bookings.add(booking);
        mBookingStorage.store(bookings);

        // Only the per-booking keys are refreshed, and the cached full list under BOOKINGS is left
        // as it was.
        cacheBooking(booking);
        return booking;
    }

}
