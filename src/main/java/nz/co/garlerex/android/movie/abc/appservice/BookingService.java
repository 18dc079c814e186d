/*
 * Declares booking operations in mixed async styles. Updates, lookups and refunds use RxJava
 * Observable and Single, the tag lookup uses a jdeferred Promise, and persisting and storing
 * return plainly.
 */
package nz.co.garlerex.android.movie.abc.appservice;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.models.BookingTagInfo;
import nz.co.garlerex.android.movie.mobileApi.models.BookingEntity;

import org.jdeferred.Promise;

/**
 * The member's bookings: kept on the device, looked up by id or by a booking tag, stored after a
 * purchase, and refunded on the server.
 */
public interface BookingService {

    /**
     * An Observable rather than a Single, so it may emit more than once for the same booking.
     */
    @NonNull
    Observable<Booking> getBookingUpdates(String vistaBookingId);

    @NonNull
    Single<Booking> getSingleBooking(String vistaBookingId, String cinemaId, boolean wasSuccessfullyPurchase, String userSessionId);

    Promise<BookingTagInfo, Throwable, Void> getTagInfo(@NonNull String tag);

    /**
     * Takes the server's BookingEntity and returns it as the app's Booking model.
     */
    Booking persistSuccessfulOrder(BookingEntity booking);

    /** Fails with a Result.Failure whose message can be shown to the user. */
    @NonNull
    Single<List<Booking>> refund(@NonNull Booking booking, @Nullable String cancellationReason);

    void storeBooking(Booking booking);
}
