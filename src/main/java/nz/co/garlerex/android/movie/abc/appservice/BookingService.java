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
 * Bookings as the app works with them: updates of one booking, a booking fetched once, the
 * booking an invitation tag names, keeping a paid order as a booking, and refunds.
 */
public interface BookingService {

    @NonNull
    Observable<Booking> getBookingUpdates(String vistaBookingId);

    @NonNull
    Single<Booking> getSingleBooking(String vistaBookingId, String cinemaId, boolean wasSuccessfullyPurchase, String userSessionId);

    Promise<BookingTagInfo, Throwable, Void> getTagInfo(@NonNull String tag);

    Booking persistSuccessfulOrder(BookingEntity booking);

    @NonNull
    Single<List<Booking>> refund(@NonNull Booking booking, @Nullable String cancellationReason);

    void storeBooking(Booking booking);
}
