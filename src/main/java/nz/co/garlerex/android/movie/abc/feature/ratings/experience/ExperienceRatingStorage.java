/*
 * Ratings are stored under an ExperienceRatingIdentifier. The booking forms convert a booking to
 * that identifier first, so they can fail with BookingConversionException as well as
 * NoDataAvailableException.
 */
package nz.co.garlerex.android.movie.abc.feature.ratings.experience;

import nz.co.garlerex.android.framework.model.ExperienceRatingIdentifier;
import nz.co.garlerex.android.movie.abc.dataprovider.data.NoDataAvailableException;
import nz.co.garlerex.android.movie.abc.models.Booking;
import unnamed.ExperienceRating;
import unnamed.RatingFeature;

/**
 * The member's experience and food ratings, each kept under the visit and kind it is for.
 */
public interface ExperienceRatingStorage {

    /**
     * This form takes the key from the rating itself, while the one below takes an explicit
     * identifier; both report a boolean.
     */
    boolean addOrUpdateRating(ExperienceRating newRating);

    boolean addOrUpdateRating(ExperienceRatingIdentifier identifier, ExperienceRating rating);

    void clear();

    /**
     * These are fixed-feature shortcuts for getRatingForBooking, for the experience rating and the
     * food rating.
     */
    ExperienceRating getExperienceRatingForBooking(Booking booking) throws NoDataAvailableException, ExperienceRatingIdentifierUtils.BookingConversionException;

    ExperienceRating getFoodRatingForBooking(Booking booking) throws NoDataAvailableException, ExperienceRatingIdentifierUtils.BookingConversionException;

    ExperienceRating getRatingForBooking(Booking booking, RatingFeature ratingFeatureType) throws NoDataAvailableException, ExperienceRatingIdentifierUtils.BookingConversionException;

    /**
     * Already keyed by identifier, so only a missing rating can fail here.
     */
    ExperienceRating getRatingForIdentifier(ExperienceRatingIdentifier identifier) throws NoDataAvailableException;

    int size();
}
