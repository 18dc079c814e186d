/*
 * Decides which trailer rating to show for a film from the API value and the feature settings.
 * LIKE or DISLIKE is returned only when the API has a value, the trailer feature is on and no film
 * rating by the user is in effect; any other case yields NONE.
 */
package nz.co.garlerex.android.movie.abc.feature.sessions.services;

import nz.co.garlerex.android.movie.abc.feature.ratings.IRatingDataService;
import nz.co.garlerex.android.movie.abc.feature.ratings.IRatingSettingsService;
import nz.co.garlerex.android.movie.abc.feature.ratings.trailer.ITrailerRatingService;
import nz.co.garlerex.android.movie.abc.models.Film;

import nz.co.garlerex.android.framework.model.FilmRating;
import com.google.inject.Inject;
import unnamed.RatingFeature;
import unnamed.TrailerRating;

public class TrailerRatingService implements ITrailerRatingService {
    private final IRatingDataService ratingDataService;
    private final IRatingSettingsService ratingSettingsService;

    @Inject
    public TrailerRatingService(
            final IRatingDataService ratingDataService,
            final IRatingSettingsService ratingSettingsService) {
        this.ratingDataService = ratingDataService;
        this.ratingSettingsService = ratingSettingsService;
    }

    @Override
    public TrailerRating getTrailerRatingForFilm(Film film) {
        Boolean apiRatingValue = ratingDataService.getTrailerRatingForFilm(film);
        // The conditions short-circuit, so the user's film rating is fetched only when the API
        // value exists and the trailer feature is enabled.
        boolean doMisRatingsExist = apiRatingValue != null &&
                ratingSettingsService.isFeatureEnabled(RatingFeature.Trailer) &&
                !isUserFilmRatingPresent(film);

        if (!doMisRatingsExist) {
            return TrailerRating.NONE;
        } else {
            // Unboxing is reached only with a non-null value, because a null one makes the flag
            // false above; true maps to LIKE and false to DISLIKE.
            return apiRatingValue ? TrailerRating.LIKE : TrailerRating.DISLIKE;
        }
    }

    private Boolean isUserFilmRatingPresent(Film film) {
        FilmRating filmRating = this.ratingDataService.getFilmRatingForFilm(film.getFilmIdentifier());

        // A stored rating counts only with a non-null Score and the film feature enabled, so with
        // that feature off the trailer rating can still be shown.
        return filmRating != null &&
                filmRating.Score != null &&
                ratingSettingsService.isFeatureEnabled(RatingFeature.Film);
    }
}
