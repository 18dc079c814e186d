// Stand-in for the YouTube Android player API (not served by any registry): the activity that hosts a YouTubePlayerView.
package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Empty here; the library's activity passes its lifecycle on to its player views.
 */
public class YouTubeBaseActivity extends Activity
{
}
