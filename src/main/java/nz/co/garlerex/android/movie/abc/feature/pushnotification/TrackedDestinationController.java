/*
 * Every method takes the destination's identifier, or none for the movie list, together with a
 * TrackingSource. Each navigation is therefore recorded against where it came from.
 */
package nz.co.garlerex.android.movie.abc.feature.pushnotification;

/**
 * Opens the screen that a push notification or loyalty message points at, tracking whether it
 * could be shown for the source that carried it.
 */
public interface TrackedDestinationController {

    void showBookingDetails(String vistaBookingId, TrackingSource trackingSource);

    void showLoyaltyMessageDetails(String messageId, TrackingSource trackingSource);

    /**
     * Unlike the two-argument form, this takes a response key and can skip tracking the launch.
     */
    void showLoyaltyMessageDetails(String messageResponseKey, TrackingSource trackingSource, boolean skipTrackLaunch);

    void showMovieDetails(String tmsId, TrackingSource trackingSource);

    void showMovieList(TrackingSource trackingSource);

    void showRecognitionDetails(String loyaltyMemberItemId, TrackingSource trackingSource);

    void showUrlContent(String url, TrackingSource trackingSource);
}
