/*
 * Declares the one-shot server fetch of the app's settings as a JSON object.
 */
package nz.co.garlerex.android.movie.abc.feature.settings;

import com.google.gson.JsonObject;

import io.reactivex.Single;

/**
 * Fetches the app's settings from the server, mapped to internal keys.
 */
public interface SettingsApi {
    Single<JsonObject> getSettings();
}
