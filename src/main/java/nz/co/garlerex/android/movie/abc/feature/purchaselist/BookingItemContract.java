/*
 * Contract between a booking list row and its view model. The view model receives a booking
 * through bind, exposes ready-made display strings and a rating image URL, and passes row clicks
 * to a Callback, which receives the booking behind the row.
 */
package nz.co.garlerex.android.movie.abc.feature.purchaselist;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrl;

public interface BookingItemContract {

    interface ViewModel {
        void bind(@Nullable Booking booking);
        void setCallback(@NonNull Callback callback);

        void bookingClicked();

        String getTitle();
        String getImageUrl();
        String getFallbackImageUrl();
        String getCensorRating();
        CdnUrl getCensorRatingCdnUrl();
        String getCinemaName();
        String getDateAndTime();
        String getPrice();
        String getLoyaltyPoints();
        String getQuantity();
    }

    interface Callback {
        void onBookingClicked(Booking booking);
    }
}
