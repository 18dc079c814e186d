// Stand-in for the YouTube Android player API (not served by any registry): passes the player service's playback events to the app's listener.
package com.google.android.youtube.player.internal;

import com.google.android.youtube.player.YouTubePlayer;

public final class PlaybackEventListenerProxy
{
    final PlayerImpl player;
    final YouTubePlayer.PlaybackEventListener listener;

    public PlaybackEventListenerProxy(PlayerImpl player, YouTubePlayer.PlaybackEventListener listener)
    {
        this.player = player;
        this.listener = listener;
    }
}
