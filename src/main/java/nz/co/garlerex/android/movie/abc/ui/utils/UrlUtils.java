/*
 * Static string helpers for addresses: one extracts the video id from YouTube addresses with a
 * regular expression, and one adds a scheme to bare addresses.
 */
package nz.co.garlerex.android.movie.abc.ui.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helpers for the web addresses that the app opens or plays.
 */
public final class UrlUtils {

    /**
     * The video id in youtu.be/ID, youtube.com/watch?v=ID, youtube.com/embed/ID and
     * youtube.com/v/ID addresses.
     */
    private static final Pattern YOUTUBE_VIDEO_ID = Pattern.compile(
            "(?:youtu\\.be/|youtube(?:-nocookie)?\\.com/(?:watch\\?(?:.*&)?v=|embed/|v/))([A-Za-z0-9_-]+)");

    private UrlUtils() {
    }

    /**
     * @return the YouTube video id of the address, or null when it is not a YouTube video address
     */
    public static String getYouTubeVideoIdFromUrl(String url) {
        if (url == null) {
            return null;
        }
        Matcher matcher = YOUTUBE_VIDEO_ID.matcher(url);
        return matcher.find() ? matcher.group(1) : null;
    }

    /**
     * Puts "http://" before an address that names no scheme, so that a browser can open it.
     */
    public static String addHttpSchemeIfMissed(String url) {
        // A scheme here is a letter, then letters, digits, "+", "." or "-", then "://". So
        // "mailto:x", which has no slashes, still gets the prefix, as does a bare host name.
        if (url == null || url.isEmpty() || url.matches("^[A-Za-z][A-Za-z0-9+.-]*://.*")) {
            return url;
        }
        return "http://" + url;
    }
}
