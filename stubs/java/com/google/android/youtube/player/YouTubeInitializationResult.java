// Stand-in for the YouTube Android player API (not served by any registry): why a player could not be set up.
package com.google.android.youtube.player;

/**
 * Only three of the library's results are here; it has others as well, such as NETWORK_ERROR and
 * DEVELOPER_KEY_INVALID.
 */
public enum YouTubeInitializationResult
{
    SUCCESS,
    SERVICE_MISSING,
    INVALID_APPLICATION_SIGNATURE
}
