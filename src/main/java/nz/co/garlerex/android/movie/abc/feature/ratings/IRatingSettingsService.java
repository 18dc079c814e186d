/*
 * The per-feature switches take a RatingFeature, so the score and comment parts of each rating
 * kind can be turned on separately. The average display takes no feature.
 */
package nz.co.garlerex.android.movie.abc.feature.ratings;

import unnamed.RatingFeature;

/**
 * Which rating features the cinema has switched on.
 */
public interface IRatingSettingsService {

    boolean isAverageFilmRatingDisplayEnabled();

    boolean isFeatureEnabled(RatingFeature ratingType);

    boolean isRatingCommentEnabled(RatingFeature ratingType);

    boolean isRatingScoreEnabled(RatingFeature ratingType);
}
