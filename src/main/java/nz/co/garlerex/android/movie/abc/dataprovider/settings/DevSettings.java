/*
 * init takes the visible version and the build flags; the getters then report the version, dev
 * mode and the YouTube key.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.settings;

import androidx.annotation.NonNull;

public interface DevSettings {
    void init(@NonNull String visibleVersion, boolean isReleaseBuild, boolean isDebuggable);
    String getCurrentVersion();
    boolean isDevModeEnabled();
    String getYouTubeApiKey();
}
