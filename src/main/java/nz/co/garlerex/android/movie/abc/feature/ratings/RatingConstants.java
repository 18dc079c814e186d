/*
 * Getters rather than fields; RatingsSection fixes its star count at ten to match
 * getMaxRatingScore.
 */
package nz.co.garlerex.android.movie.abc.feature.ratings;

/**
 * Limits of the rating form.
 */
public interface RatingConstants {

    int getMaxRatingCommentLength();

    int getMaxRatingScore();
}
