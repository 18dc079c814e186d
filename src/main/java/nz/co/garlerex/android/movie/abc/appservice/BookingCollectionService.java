/*
 * Derives when a booking counts as collected and manages its stored collection status. Status
 * records are keyed by the pair of booking id and cinema id, and getCollectionStatus,
 * purgeBookingCollectionStatus and requestStartMyOrder all skip or reject bookings without a
 * cinema id. requestStartMyOrder sends a mark-as-collected request and stores the returned pickup
 * number before resolving. The two read methods resolve synchronously, so their promises are
 * already settled when returned.
 */
package nz.co.garlerex.android.movie.abc.appservice;

import androidx.annotation.NonNull;

import java.sql.SQLException;

import nz.co.garlerex.android.movie.abc.dataprovider.settings.ConnectivitySettings;
import nz.co.garlerex.android.movie.abc.db.BookingCollectionStatusStorage;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.models.BookingCollectionStatus;
import nz.co.garlerex.android.movie.abc.models.Session;
import nz.co.garlerex.android.movie.abc.service.restbooking.IRestBookingApi;
import nz.co.garlerex.android.movie.abc.service.restbooking.MarkBookingAsCollectedRequest;

import org.jdeferred.Deferred;
import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

import org.joda.time.DateTime;
import com.google.inject.Inject;
import unnamed.StringUtils2;

/**
 * Service to expose booking collection for other components.
 *
 */
public class BookingCollectionService implements IBookingCollectionService {

    /**
     * Supplies the current time for getCollectedDate, which only returns derived dates that lie
     * before it.
     */
    private final VistaClock clock;

    private final IRestBookingApi restBookingApi;

    private final BookingCollectionStatusStorage bookingCollectionStatusStorage;

    private final ConnectivitySettings connectivitySettings;

    @Inject
    public BookingCollectionService(final VistaClock clock, IRestBookingApi restBookingApi,
                                    BookingCollectionStatusStorage bookingCollectionStatusStorage,
                                    ConnectivitySettings connectivitySettings) {
        this.clock = clock;
        this.restBookingApi = restBookingApi;
        this.bookingCollectionStatusStorage = bookingCollectionStatusStorage;
        this.connectivitySettings = connectivitySettings;
    }

    /**
     * Returns the collected date of the booking, or else the first past session end time,
     * or, for concession-only bookings, the creation time plus 14 days once that has passed.
     */
    @Override
    public DateTime getCollectedDate(Booking booking) {

        // An explicit collected date wins even if it lies in the future; the derived dates below
        // are returned only once they have passed.
        DateTime date = booking.collectedDate;
        if (date != null) {
            return date;
        }

        // Concessions are consulted only when there are no sessions, so a booking with both is
        // judged by session end times alone.
        if (booking.sessions != null && !booking.sessions.isEmpty()) {
            // Sessions are checked in list order and the first one that has already ended is
            // returned, not necessarily the latest; a session with no end time is skipped.
            for (Session session : booking.sessions) {
                date = session.getEndTime();
                if (date != null && date.isBefore(clock.getNow())) {
                    return date;
                }
            }
        } else if (booking.concessions != null && !booking.concessions.isEmpty()) {
            date = booking.creationTime.plusDays(14);
            if (date.isBefore(clock.getNow())) {
                return date;
            }
        }

        // Null means not yet collected, for example when every session is still running or the
        // concessions were created less than 14 days ago.
        return null;
    }

    @Override
    public Promise<BookingCollectionStatus, Throwable, String> getCollectionStatus(@NonNull Booking booking) {

        // Both branches resolve before the promise is returned, so done callbacks attached later
        // run at once.
        Deferred<BookingCollectionStatus, Throwable, String> deferred = new DeferredObject<>();

        // A missing cinema or cinema id resolves with null rather than rejecting, because storage
        // lookups need both ids.
        if (booking.cinema == null || StringUtils2.isNullOrEmpty(booking.cinema.getId())) {
            deferred.resolve(null);
        } else {
            deferred.resolve(bookingCollectionStatusStorage.load(booking.vistaBookingId, booking.cinema.getId()));
        }

        return deferred.promise();
    }

    @Override
    public void purgeBookingCollectionStatus(@NonNull Booking booking) throws SQLException {

        if (booking.cinema == null) {
            return;
        }

        final String bookingId = booking.vistaBookingId;
        final String cinemaId = booking.cinema.getId();
        // Does nothing when there is no cinema id, matching getCollectionStatus; removal uses the
        // same booking id and cinema id key.
        if (!StringUtils2.isNullOrEmpty(cinemaId)) {
            bookingCollectionStatusStorage.remove(bookingId, cinemaId);
        }
    }

    /**
     * Asks the server to mark this booking as collected. The server answers with a pickup number,
     * which is stored with the resulting collection status.
     */
    @Override
    public Promise<BookingCollectionStatus, Throwable, String> requestStartMyOrder(@NonNull Booking booking) {

        final String bookingId = booking.vistaBookingId;
        final Deferred<BookingCollectionStatus, Throwable, String> deferred = new DeferredObject<>();

        if (booking.getCinema() == null || StringUtils2.isNullOrEmpty(booking.getCinema().getId())) {
            // Rejected at once, before any server call; the Deferred is itself a Promise, so it
            // can be returned directly.
            return deferred.reject(new Exception("Illegal Booking, Cinema or Cinema.Id can not be NULL!"));
        }

        String cinemaId = booking.getCinema().getId();
        // The request carries the booking number, while the stored status below is keyed by the
        // booking id.
        MarkBookingAsCollectedRequest markBookingAsCollectedRequest = new MarkBookingAsCollectedRequest(cinemaId, booking.vistaBookingNumber,
                true, "Android", connectivitySettings.getClientId(), connectivitySettings.getClientClass());

        // Server or transport failures reach the returned promise unchanged through the fail
        // handler chained below.
        restBookingApi.markBookingAsCollected(markBookingAsCollectedRequest).done(response -> {

            String pickupNumber = response.getPickupNumber();

            // An empty pickup number rejects the promise and stores nothing.
            if (StringUtils2.isNullOrEmpty(pickupNumber)) {
                deferred.reject(new IllegalStateException("`PickUpNumber` from server cannot be empty."));
            } else {
                // Keyed by booking id and cinema id so that getCollectionStatus and
                // purgeBookingCollectionStatus can find this record.
                BookingCollectionStatus collectionStatus = new BookingCollectionStatus(bookingId, cinemaId, false, pickupNumber);
                bookingCollectionStatusStorage.store(collectionStatus);

                deferred.resolve(collectionStatus);
            }

        }).fail(deferred::reject);

        return deferred.promise();
    }

    /**
     * For the booking, set the BookingCollection status.
     *
     * It does not use the Promise pattern.
     */
    @Override
    public void updateCollectionStatus(@NonNull BookingCollectionStatus bookingCollectionStatus) {
        // Writes to the same storage that getCollectionStatus reads, with no cinema id check.
        bookingCollectionStatusStorage.store(bookingCollectionStatus);
    }


}
