/*
 * Declares showing and hiding the trailer rating overlay, each with or without animation.
 */
package nz.co.garlerex.android.movie.abc.feature.youtube;

/**
 * Shows and hides the trailer rating overlay.
 */
public interface IRatingVoteActions
{
    void showRateTrailerOverlay(boolean animated);

    void hideRateTrailerOverlay(boolean animated);
}
