/*
 * Keeps experience and food ratings in an in-memory map keyed by identifier. The map is reached
 * either with an identifier directly or with a booking converted through
 * ExperienceRatingIdentifierUtils. Lookups throw NoDataAvailableException when no entry exists,
 * and the contents last only as long as this instance.
 */
package nz.co.garlerex.android.movie.abc.feature.ratings.experience;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import nz.co.garlerex.android.framework.model.ExperienceRatingIdentifier;
import nz.co.garlerex.android.movie.abc.dataprovider.data.NoDataAvailableException;
import nz.co.garlerex.android.movie.abc.models.Booking;

import unnamed.ExperienceRating;
import unnamed.RatingFeature;

public class ExperienceRatingStorageImpl implements ExperienceRatingStorage {

    /**
     * Entries are matched through the identifier's equals and hashCode, as in any HashMap.
     */
    private final Map<ExperienceRatingIdentifier, ExperienceRating> mExperienceRatingsMap = new HashMap<>();

    @Override
    public boolean addOrUpdateRating(@NonNull ExperienceRating newRating) {
        // Rejects an invalid rating or one with no identifier before delegating; the delegate then
        // checks validity again, which already holds.
        return newRating.isValid()
                && newRating.getIdentifier() != null
                && addOrUpdateRating(newRating.getIdentifier(), newRating);
    }

    @Override
    public void clear() {
        mExperienceRatingsMap.clear();
    }

    @Override
    public ExperienceRating getExperienceRatingForBooking(Booking booking) throws NoDataAvailableException, ExperienceRatingIdentifierUtils.BookingConversionException {
        return getRatingForBooking(booking, RatingFeature.Experience);
    }

    @Override
    public ExperienceRating getFoodRatingForBooking(Booking booking) throws NoDataAvailableException, ExperienceRatingIdentifierUtils.BookingConversionException {
        return getRatingForBooking(booking, RatingFeature.Food);
    }

    @Override
    public ExperienceRating getRatingForBooking(Booking booking, RatingFeature ratingFeatureType) throws NoDataAvailableException, ExperienceRatingIdentifierUtils.BookingConversionException {
        // Conversion errors, such as a booking whose showtime has not passed, propagate as
        // BookingConversionException before any map lookup.
        ExperienceRatingIdentifier identifier = ExperienceRatingIdentifierUtils.getExperienceRatingIdentifierForBooking(booking, ratingFeatureType);
        return getRatingForIdentifier(identifier);
    }

    @Override
    public ExperienceRating getRatingForIdentifier(ExperienceRatingIdentifier identifier) throws NoDataAvailableException {
        // containsKey is checked rather than testing for a null result, so an identifier stored
        // with a null rating returns null instead of throwing.
        if (!mExperienceRatingsMap.containsKey(identifier)) {
            throw new NoDataAvailableException();
        }

        return mExperienceRatingsMap.get(identifier);
    }

    @Override
    public int size() {
        return mExperienceRatingsMap.size();
    }

    @Override
    public boolean addOrUpdateRating(ExperienceRatingIdentifier identifier, ExperienceRating rating) {
        // A null rating is accepted and stored, while a non-null rating is stored only when valid;
        // any existing entry for the identifier is replaced.
        if (rating == null || rating.isValid()) {
            mExperienceRatingsMap.put(identifier, rating);
            return true;
        }

        return false;
    }
}
