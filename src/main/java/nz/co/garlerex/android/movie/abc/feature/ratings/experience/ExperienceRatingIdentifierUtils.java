/*
 * Turns a booking into the identifier used to look up or store its rating for one rating feature,
 * after checking that the booking is complete and already in the past. Every failed check comes
 * out as BookingConversionException, including a parse failure and an invalid identifier, so
 * callers handle a single checked type.
 */
package nz.co.garlerex.android.movie.abc.feature.ratings.experience;

import nz.co.garlerex.android.framework.model.ExperienceRatingIdentifier;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.models.Session;
import nz.co.garlerex.android.movie.abc.utils.Now;

import unnamed.RatingFeature;

public class ExperienceRatingIdentifierUtils {

    public static ExperienceRatingIdentifier getExperienceRatingIdentifierForBooking(Booking booking, RatingFeature ratingFeatureType) throws BookingConversionException {
        if (booking.sessions == null || booking.sessions.size() < 1) {
            throw new BookingConversionException("booking needs at least one session");
        } else if (booking.cinema == null || booking.cinema.getLoyaltyCode() == null) {
            throw new BookingConversionException("booking missing cinema or cinema loyalty code");
        }

        // Only the first session's showtime is used; later sessions are ignored.
        Session session = booking.sessions.get(0);

        Integer cinemaId;
        try {
            // The loyalty code must parse as a plain integer, so "42" gives 42 while "A1" fails.
            cinemaId = Integer.valueOf(booking.cinema.getLoyaltyCode());
        } catch (NumberFormatException e) {
            throw new BookingConversionException("cinema loyalty code is not an integer");
        }

        // The showtime must be strictly earlier than now, so a session starting at this exact
        // instant is still rejected.
        if (Now.get().isAfter(session.getShowtime())) {
            try {
                return new ExperienceRatingIdentifier(cinemaId,  booking.vistaTransNumber, session.getShowtime(), ratingFeatureType);
            } catch (ExperienceRatingIdentifier.ExperienceRatingIdentifierInvalidException e) {
                throw new BookingConversionException(e.getMessage());
            }
        } else {
            throw new BookingConversionException("booking must be a past booking to be rated");
        }
    }

    public static class BookingConversionException extends Exception {
        public BookingConversionException(String message) {
            super(message);
        }
    }
}
