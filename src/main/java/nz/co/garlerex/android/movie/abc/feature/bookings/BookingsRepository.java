/*
 * Declares how bookings are stored, deleted, read and watched. Most reads are scoped by a loyalty
 * number and come in two forms: RxJava Single or Observable, and jdeferred Promise. The allowCache
 * flag on the fetching methods lets a caller choose between stored data and a fresh load.
 */
package nz.co.garlerex.android.movie.abc.feature.bookings;

import androidx.annotation.NonNull;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;
import nz.co.garlerex.android.movie.abc.appservice.models.BookingsLoadError;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.service.tasks.TaskSuccessState;

import org.jdeferred.Promise;

/**
 * The member's bookings, as stored on the device.
 */
public interface BookingsRepository
{
    /**
     * Clears every stored booking, whatever member it belongs to.
     */
    void deleteAllBookings();

    /**
     * Clears only the bookings tied to this loyalty number.
     */
    void deleteMemberBookings(String loyaltyNumber);

    /** The member's bookings (null loyalty number: bookings with no member), from cache or server. */
    @NonNull
    Single<List<Booking>> getBookings(boolean allowCache, String loyaltyNumber);

    /**
     * Reads from storage and returns a plain list rather than a reactive type.
     */
    List<Booking> getBookingsFromStorage(String loyaltyNumber);

    /**
     * Promise form of getBookings, failing with a BookingsLoadError.
     */
    @NonNull
    Promise<List<Booking>, BookingsLoadError, TaskSuccessState> getBookingsPromise(boolean allowCache, String loyaltyNumber);

    /** The stored booking with this id, or null. */
    Booking getLocalBooking(String bookingId);

    /** Stores the booking; null when it was not stored. */
    Booking storeBooking(Booking booking);

    /**
     * Stores a whole list; unlike storeBooking, no result reports what was kept.
     */
    void storeBookings(List<Booking> bookings);

    /** Fetches one booking from the server. */
    @NonNull
    Single<Booking> getSingleBooking(String bookingId, String lastName, boolean allowCache, String loyaltyNumber);

    /**
     * Promise form of getSingleBooking, failing with any Throwable.
     */
    Promise<Booking, Throwable, TaskSuccessState> getSingleBookingPromise(String bookingId, String lastName, boolean allowCache, String loyaltyNumber);

    /**
     * Emits each changed booking for one member.
     */
    Observable<Booking> getBookingUpdates(String loyaltyNumber);

    /**
     * Emits whole booking lists and takes no member filter.
     */
    Observable<List<Booking>> getBookingsUpdates();

    /**
     * Looks a booking up by id within a member's scope.
     */
    Single<Booking> getBooking(@NonNull String bookingId, String loyaltyNumber);

    /**
     * Finds the bookings that sit under the given parent id.
     */
    Single<List<Booking>> getChildBookings(@NonNull String parentBookingId, String loyaltyNumber);

    /**
     * Finds the parent of the given booking.
     */
    Single<Booking> getParentBooking(@NonNull String bookingId, String loyaltyNumber);
}
