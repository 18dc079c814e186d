/*
 * Declares one conversion per server type, each taking one server-side object and returning the
 * matching app model; only mapFilm is annotated to accept and return null, and mapSelectedSeat's
 * seat is annotated non-null.
 */
package nz.co.garlerex.android.movie.abc.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.models.Film;
import nz.co.garlerex.android.movie.abc.models.Session;
import nz.co.garlerex.android.movie.abc.models.WalletCard;
import nz.co.garlerex.android.movie.mobileApi.models.BookingEntity;
import nz.co.garlerex.android.movie.mobileApi.models.FilmEntity;
import nz.co.garlerex.android.movie.mobileApi.models.SessionEntity;

import unnamed.CardResponse;
import unnamed.OrderDeliveryInfo;
import unnamed.SelectedSeat;

/**
 * Maps the server's entities to the app's models.
 */
public interface MappingService {

    Booking mapBooking(BookingEntity entity);

    /**
     * A null entity may give a null Film, so callers must check the result.
     */
    @Nullable
    Film mapFilm(@Nullable FilmEntity entity);

    Session mapSession(SessionEntity sessionWireModel);

    WalletCard mapWalletCard(CardResponse savedCardInfo);

    /**
     * The seat is the nested SeatInfo of an OrderDeliveryInfo.
     */
    SelectedSeat mapSelectedSeat(@NonNull OrderDeliveryInfo.SeatInfo seat);
}
