// Stand-in for the YouTube Android player API (not served by any registry): the player and its listener types.
package com.google.android.youtube.player;

/**
 * No player methods are declared; the library's player also has loadVideo, cueVideo, play, pause
 * and listener setters.
 */
public interface YouTubePlayer
{
    /** What hands out players: the player view. */
    interface Provider
    {
    }

    interface OnInitializedListener
    {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface PlayerStateChangeListener
    {
        void onLoading();

        void onLoaded(String videoId);

        void onAdStarted();

        void onVideoStarted();

        void onVideoEnded();

        void onError(ErrorReason reason);
    }

    interface PlaybackEventListener
    {
        void onPlaying();

        void onPaused();

        void onStopped();

        void onBuffering(boolean isBuffering);

        void onSeekTo(int newPositionMillis);
    }

    enum ErrorReason
    {
        NETWORK_ERROR,
        NOT_PLAYABLE,
        UNKNOWN
    }
}
