/*
 * Contract for preparing and resetting the in-progress order for each purchase flow, and for
 * syncing concessions with the server. The flows include cinema first, film first, food ordering,
 * food pick-up, existing bookings and booking tags. The Completable methods do work whose outcome
 * is reported only as completion or an error, with no result value.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.feature.order.Order;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.models.BookingTagInfo;
import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.abc.models.Film;
import nz.co.garlerex.android.movie.abc.models.Session;

import io.reactivex.Completable;
import unnamed.OrderV1Entity;

public interface IOrderStateService {

    /**
     * Records the user's choice, which areTermsAndConditionsAccepted reads back.
     */
    void acceptTermsAndConditions(boolean accepted);

    boolean areTermsAndConditionsAccepted();

    void reset();

    void resetAndCancelOrder();

    void resetOrderStateForCinemasFirstPurchaseFlow(Cinema cinema);

    void resetOrderStateForFilmsFirstPurchaseFlow(Film film);

    /**
     * The food flow requires a cinema, while the pick-up variant below carries no nullability
     * annotation on its cinema.
     */
    void resetOrderStateForFoodPurchaseFlow(@NonNull final Cinema cinema);

    void resetOrderStateForFoodPurchaseFlowExistingBooking(final Booking booking);

    void resetOrderStateForFoodPurchaseFlowPickUp(final Cinema cinema);

    /**
     * session may be null, so implementations must handle a pick-up linked to a booking without
     * session details.
     */
    void resetOrderStateForFoodPurchaseFlowPickUpFromBooking(Cinema cinema,
                                                                    String bookingId,
                                                                    @Nullable Session session);

    /**
     * isTicketAlreadyBooked is a boxed Boolean, so callers may pass null.
     */
    void setupOrderStateFromTag(final BookingTagInfo tag, final Session session, final Boolean isTicketAlreadyBooked);

    /**
     * Takes the order request as an OrderV1Entity and signals only completion or an error.
     */
    Completable updateConcessionsFromOrderState(final OrderV1Entity request);

    /**
     * Sets the order's food and drink on the server's order, then updates the order state from the order it returns.
     */
    Completable setConcessionsForOrder();

    /**
     * Updates the order state from the saved data in an order.
     */
    Completable updateOrderState(Order order);

}
