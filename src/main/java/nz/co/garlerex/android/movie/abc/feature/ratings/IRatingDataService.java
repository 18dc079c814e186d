/*
 * Combines the member's ratings in one place. Synchronous getters and have-checks read ratings
 * already held, Single methods fetch or submit, and the two Observables report each film or
 * trailer submit's outcome to any listener. Experience and food ratings are looked up by booking,
 * and the booking must convert to an experience identifier; that is why those calls declare
 * BookingConversionException.
 */
package nz.co.garlerex.android.movie.abc.feature.ratings;

import io.reactivex.Observable;
import io.reactivex.Single;
import nz.co.garlerex.android.framework.model.FilmRating;
import nz.co.garlerex.android.movie.abc.dataprovider.data.NoDataAvailableException;
import nz.co.garlerex.android.movie.abc.feature.ratings.experience.ExperienceRatingIdentifierUtils;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.models.Film;
import nz.co.garlerex.android.movie.abc.utils.Optional;
import unnamed.ExperienceRating;
import unnamed.ExperienceRatings;
import unnamed.FilmIdentifier;

/**
 * The member's film, trailer, experience and food ratings: reading, storing and submitting them.
 */
public interface IRatingDataService {

    /** The error a rating read gives when no member is logged in. */
    class MemberNotLoggedInException extends Exception {
    }

    void addPendingTrailerRating(Film film, boolean liked);

    void clearPendingTrailerRatings();

    /**
     * The conversion exception is thrown at call time, before any Single exists; fetch failures
     * arrive later as the Single's error.
     */
    Single<ExperienceRatings> fetchExperienceRatingsForBooking(Booking booking) throws ExperienceRatingIdentifierUtils.BookingConversionException;

    Observable<RatingSubmitResult> filmRatingSubmitted();

    Observable<RatingSubmitResult> filmTrailerRatingSubmitted();

    String getAverageRatingForFilm(Film film);

    /**
     * This throws when no rating is held for the booking, so callers check
     * haveExperienceRatingForBooking first or catch the exception.
     */
    ExperienceRating getExperienceRatingForBooking(Booking booking) throws NoDataAvailableException, ExperienceRatingIdentifierUtils.BookingConversionException;

    /**
     * An empty Optional means no rating is held. getFilmRatingForFilm below is the synchronous
     * counterpart.
     */
    Single<Optional<FilmRating>> getFilmRating(FilmIdentifier filmIdentifier);

    FilmRating getFilmRatingForFilm(FilmIdentifier filmIdentifier);

    ExperienceRating getFoodRatingForBooking(Booking booking) throws NoDataAvailableException, ExperienceRatingIdentifierUtils.BookingConversionException;

    /**
     * Returns a boxed Boolean, so callers must allow for null as well as true and false.
     */
    Boolean getTrailerRatingForFilm(Film film);

    boolean haveExperienceRatingForBooking(Booking booking);

    boolean haveFilmRatingForFilm(Film film);

    boolean haveTrailerRatingForFilm(Film film);

    boolean isExperienceRatingFeatureEnabledForBooking(Booking booking);

    Single<RatingSubmitResult> submitExperienceRating(FilmRating filmRating, ExperienceRating experienceRating, ExperienceRating foodRating);
}
