// Stand-in for the YouTube Android player API (not served by any registry): the view that shows the player.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.youtube.player.internal.PlayerInitializer;

/**
 * There is no initialize(developerKey, listener) method here, though the library's player view has
 * one.
 */
public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider
{
    /** Sets up the player of this view: c.b(view, developerKey, listener). */
    public final PlayerInitializer c = new PlayerInitializer();

    public YouTubePlayerView(Context context)
    {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
