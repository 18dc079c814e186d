/*
 * Only two outcomes; there is no partial or pending state.
 */
package nz.co.garlerex.android.movie.abc.feature.ratings;

/**
 * Outcome of sending a rating to the server.
 */
public enum RatingSubmitResult {
    SUCCESS,
    FAILED
}
