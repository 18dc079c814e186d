package nz.co.garlerex.android.movie.abc.feature.youtube;

import nz.co.garlerex.android.movie.abc.models.Film;

/**
 * Told what the member does on the trailer rating overlay.
 */
public interface IRatingVoteCallbacks
{
    void onThumbsUp(Film film);

    void onThumbsDown(Film film);

    /** A tap beside the thumbs, which closes the overlay. */
    void onTrailerRatingOverlayBackgroundClick();
}
