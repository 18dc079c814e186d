// Stand-in for the YouTube Android player API (not served by any registry): passes the player service's state changes to the app's listener.
package com.google.android.youtube.player.internal;

import com.google.android.youtube.player.YouTubePlayer;

public final class PlayerStateChangeListenerProxy
{
    final PlayerImpl player;
    final YouTubePlayer.PlayerStateChangeListener listener;

    public PlayerStateChangeListenerProxy(PlayerImpl player, YouTubePlayer.PlayerStateChangeListener listener)
    {
        this.player = player;
        this.listener = listener;
    }
}
