// Stand-in for the YouTube Android player API (not served by any registry): the player handed to OnInitializedListener.
package com.google.android.youtube.player.internal;

import com.google.android.youtube.player.YouTubePlayer;

public final class PlayerImpl implements YouTubePlayer
{
    public final RemotePlayer remotePlayer;

    public PlayerImpl(RemotePlayer remotePlayer)
    {
        this.remotePlayer = remotePlayer;
    }

    public void setControlsEnabled(boolean enabled)
    {
        remotePlayer.controlsEnabled = enabled;
    }
}
