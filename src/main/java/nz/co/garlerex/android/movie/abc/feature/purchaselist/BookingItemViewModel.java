/*
 * Turns one ticket booking into formatted strings and image URLs for a data-bound list row. bind
 * stores the booking, then either fills every display field through bindBookingTicket or clears
 * them through reset when given null. It then calls notifyChange so that all @Bindable getters are
 * read again; the getters only return cached values. A click goes back through a weakly held
 * callback with the last bound booking, and any booking type other than ticket makes bind throw.
 */
package nz.co.garlerex.android.movie.abc.feature.purchaselist;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.inject.Inject;

import java.lang.ref.WeakReference;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.appservice.IDateFormatProvider;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;
import nz.co.garlerex.android.movie.abc.feature.loyalty.NumberFormatHelper;
import nz.co.garlerex.android.movie.abc.feature.purchaselist.BookingItemContract.Callback;
import nz.co.garlerex.android.movie.abc.formatting.CurrencyDisplayFormatter;
import nz.co.garlerex.android.movie.abc.formatting.TicketDisplayFormatting;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.abc.models.Film;
import nz.co.garlerex.android.movie.abc.models.Session;
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrl;
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrlHelper;

public class BookingItemViewModel extends BaseObservable implements BookingItemContract.ViewModel{
    /**
     * Width and height requested for both landscape film images: 800×450, a 16:9 ratio.
     */
    private static final int IMAGE_WIDTH = 800;
    private static final int IMAGE_HEIGHT = 450;
    /**
     * Value of Booking.getType() for ticket bookings, the only type bind accepts.
     */
    private static final int BOOKING_TYPE_TICKET = 1;

    private final IDateFormatProvider dateFormatProvider;
    private final CurrencyDisplayFormatter currencyDisplayFormatting;
    private final StringResources stringResources;
    private final NumberFormatHelper numberFormatHelper;
    private final CdnUrlHelper cdnUrlFactory;

    private String title;
    private String imageUrl;
    private String fallBackImageUrl;
    private String censorRating;
    private CdnUrl censorRatingCdnUrl;
    private String cinemaName;
    private String dateAndTime;
    private String price;
    private String loyaltyPoints;
    private String quantity;

    /**
     * Last bound booking, handed as-is to the callback on click; it is null after bind(null).
     */
    private Booking booking;

    /**
     * Held weakly so the row does not keep the callback's owner reachable; once that owner is
     * collected, clicks are ignored.
     */
    private WeakReference<Callback> callbackRef;

    @Inject
    public BookingItemViewModel(IDateFormatProvider dateFormatProvider, CurrencyDisplayFormatter currencyDisplayFormatting,
                                StringResources stringResources, NumberFormatHelper numberFormatHelper,
                                CdnUrlHelper cdnUrlFactory) {
        this.dateFormatProvider = dateFormatProvider;
        this.currencyDisplayFormatting = currencyDisplayFormatting;
        this.stringResources = stringResources;
        this.numberFormatHelper = numberFormatHelper;
        this.cdnUrlFactory = cdnUrlFactory;
    }

    @Override
    public void setCallback(@NonNull Callback callback) {
        this.callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void bookingClicked() {
        // A click before setCallback, or after the callback has been collected, is dropped without
        // error.
        Callback cb = callbackRef != null ? callbackRef.get() : null;
        if (cb != null) {
            cb.onBookingClicked(booking);
        }
    }

    /**
     * Needs a non-null booking whose getSession returns a session; film and cinema may each be
     * null and are handled field by field below.
     */
    private void bindBookingTicket() {
        Session session = booking.getSession("");
        Film film = session.getFilm();
        Cinema cinema = session.getCinema();
        double loyaltyPoint = session.getTicketLoyaltyPoints();

        // A missing film yields empty strings rather than null, so the CDN helpers and the title
        // always receive a string.
        String filmId = film != null ? film.getId() : "";
        String filmTitle = film != null ? film.getTitle() : "";
        String censorRating = film != null ? film.getRating() : "";

        this.censorRating = censorRating;
        this.censorRatingCdnUrl = cdnUrlFactory.createUrlForRatingImage(censorRating);

        // The two image URLs differ only in the boolean passed to createUrlForLandscapeFilmImage;
        // both are sized 800×450 and stored as strings for the layout.
        this.imageUrl = cdnUrlFactory.createUrlForLandscapeFilmImage(filmId, false)
                .setSize(IMAGE_WIDTH, IMAGE_HEIGHT)
                .toString();
        this.fallBackImageUrl = cdnUrlFactory.createUrlForLandscapeFilmImage(filmId, true)
                .setSize(IMAGE_WIDTH, IMAGE_HEIGHT)
                .toString();
        this.title = filmTitle;
        // A missing cinema leaves the name null and also passes a null cinema id to the currency
        // formatter below.
        this.cinemaName = cinema == null ? null : cinema.getName();
        this.dateAndTime = dateFormatProvider.mediumDateAndTime(session.getShowtime());
        // The price is the booking's total in cents, formatted according to the cinema id.
        this.price = currencyDisplayFormatting.formatCurrency(
                cinema == null ? null : cinema.getId(),
                booking.totalPurchaseValueCents);
        // The points line is shown only for a positive value: 0 leaves it null, while 12.5 is
        // formatted by formatPointsValue and then inserted into ticket_points_format.
        this.loyaltyPoints = loyaltyPoint > 0 ?
                stringResources.getString(R.string.ticket_points_format, numberFormatHelper.formatPointsValue(loyaltyPoint)) :
                null;

        this.quantity = TicketDisplayFormatting.getTicketListForDisplay(stringResources, session.getTickets());
    }

    /**
     * Clears every display field but leaves the booking and callback alone, so a reused row bound
     * to null shows nothing.
     */
    private void reset() {
        this.imageUrl = null;
        this.fallBackImageUrl = null;
        this.title = null;
        this.censorRating = null;
        this.censorRatingCdnUrl = null;
        this.cinemaName = null;
        this.dateAndTime = null;
        this.price = null;
        this.loyaltyPoints = null;
        this.quantity = null;
    }

    @Override
    public void bind(@Nullable Booking booking) {
        // Stored before the type check, so when the type is rejected this reference already points
        // to the new booking while the display fields keep their earlier values.
        this.booking = booking;

        if (booking != null) {
            int type = booking.getType();

            if (type == BOOKING_TYPE_TICKET) {
                bindBookingTicket();
            } else {
                throw new IllegalArgumentException("Unsupported booking type: " + type);
            }
        } else {
            reset();
        }

        // Signals all bindable properties at once, because any of them may have changed.
        notifyChange();
    }

    @Bindable
    @Override
    public String getTitle() {
        return title;
    }

    @Bindable
    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Bindable
    @Override
    public String getFallbackImageUrl() {
        return fallBackImageUrl;
    }

    @Bindable
    @Override
    public String getCensorRating() {
        return censorRating;
    }

    @Bindable
    @Override
    public CdnUrl getCensorRatingCdnUrl() {
        return censorRatingCdnUrl;
    }

    @Bindable
    @Override
    public String getCinemaName() {
        return cinemaName;
    }

    @Bindable
    @Override
    public String getDateAndTime() {
        return dateAndTime;
    }

    @Bindable
    @Override
    public String getPrice() {
        return price;
    }

    @Bindable
    @Override
    public String getLoyaltyPoints() {
        return loyaltyPoints;
    }

    @Bindable
    @Override
    public String getQuantity() {
        return quantity;
    }

}
