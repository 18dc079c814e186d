/*
 * Contract for copying missing details or seats from one booking into another; each method's
 * boolean reports whether the copy succeeded.
 */
package nz.co.garlerex.android.movie.abc.appservice;

import androidx.annotation.NonNull;

import nz.co.garlerex.android.movie.abc.models.Booking;

public interface IBookingManipulationService {
    boolean tryCopyMissingInfo(@NonNull Booking sourceBooking, @NonNull Booking destinationBooking);

    boolean tryCopySeats(@NonNull Booking sourceBooking, @NonNull Booking destinationBooking, boolean allowSameCount);
}
