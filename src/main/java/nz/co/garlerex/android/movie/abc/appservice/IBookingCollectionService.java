/*
 * Contract for tracking the collection of a booking. It covers reading the collected date and
 * status, asking to start an order, and storing or purging saved status, where purging may throw
 * SQLException. The status calls are asynchronous jdeferred promises that fail with Throwable and
 * report String progress.
 */
package nz.co.garlerex.android.movie.abc.appservice;

import androidx.annotation.NonNull;

import java.sql.SQLException;

import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.models.BookingCollectionStatus;

import org.jdeferred.Promise;

import org.joda.time.DateTime;

public interface IBookingCollectionService {

    DateTime getCollectedDate(Booking booking);

    Promise<BookingCollectionStatus, Throwable, String> getCollectionStatus(@NonNull Booking booking);

    void purgeBookingCollectionStatus(@NonNull Booking booking) throws SQLException;

    Promise<BookingCollectionStatus, Throwable, String> requestStartMyOrder(@NonNull Booking booking);

    void updateCollectionStatus(@NonNull BookingCollectionStatus bookingCollectionStatus);
}
