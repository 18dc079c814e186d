// Stand-in for the YouTube Android player API (not served by any registry): the player service behind a PlayerImpl; with no service on this host it loads a video id and reports it, plays nothing and reports the video's end.
package com.google.android.youtube.player.internal;

import android.os.RemoteException;

public final class RemotePlayer
{
    boolean controlsEnabled = true;
    boolean showFullscreenButton = true;
    String videoId;
    private PlayerStateChangeListenerProxy stateListener;
    private PlaybackEventListenerProxy playbackListener;

    public void setPlayerStateChangeListener(PlayerStateChangeListenerProxy listener) throws RemoteException
    {
        stateListener = listener;
    }

    public void setPlaybackEventListener(PlaybackEventListenerProxy listener) throws RemoteException
    {
        playbackListener = listener;
    }

    public void setShowFullscreenButton(boolean show) throws RemoteException
    {
        showFullscreenButton = show;
    }

    public void loadVideo(String videoId, int startMillis) throws RemoteException
    {
        this.videoId = videoId;
        if (stateListener != null)
        {
            stateListener.listener.onLoading();
            stateListener.listener.onLoaded(videoId);
        }
        if (playbackListener != null && startMillis > 0)
        {
            playbackListener.listener.onSeekTo(startMillis);
        }
        // Nothing to play: the video starts and ends at once, as a player reports after playing it.
        if (stateListener != null)
        {
            stateListener.listener.onVideoStarted();
            stateListener.listener.onVideoEnded();
        }
    }
}
