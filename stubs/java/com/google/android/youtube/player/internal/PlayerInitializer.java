// Stand-in for the YouTube Android player API (not served by any registry): sets up a view's player.
package com.google.android.youtube.player.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public final class PlayerInitializer
{
    private PlayerImpl player;

    /**
     * Hands the view's player to the listener later on the main thread, as the service answers once
     * it is bound; a missing developer key fails as the service does.
     * The player plays nothing here, as no YouTube service is on this host.
     */
    public void b(YouTubePlayerView view, String developerKey, YouTubePlayer.OnInitializedListener listener)
    {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (developerKey == null || developerKey.isEmpty())
            {
                listener.onInitializationFailure(view, YouTubeInitializationResult.INVALID_APPLICATION_SIGNATURE);
                return;
            }
            boolean restored = player != null;
            if (player == null)
            {
                player = new PlayerImpl(new RemotePlayer());
            }
            listener.onInitializationSuccess(view, player, restored);
        });
    }
}
