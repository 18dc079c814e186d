/*
 * Declares the overlay's callbacks; each vote carries the Film being rated, while the background
 * tap carries nothing.
 */
package nz.co.garlerex.android.movie.abc.feature.youtube;

import nz.co.garlerex.android.movie.abc.models.Film;

/**
 * What the trailer rating overlay reports: a thumbs up or down for the film, or a tap on the
 * overlay's background.
 */
public interface IRatingVoteCallbacks {
    void onThumbsUp(Film film);

    void onThumbsDown(Film film);

    void onTrailerRatingOverlayBackgroundClick();
}
