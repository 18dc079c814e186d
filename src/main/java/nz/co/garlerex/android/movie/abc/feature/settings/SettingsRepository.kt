/*
 * Declares the settings store: typed reads by key, JSON writes from local or server sources,
 * default loading, version-based migration, and change listening. The settings stream emits an
 * ApplicationSettings each time emitSettings runs. currentSettings holds the latest emitted value.
 */
package nz.co.garlerex.android.movie.abc.feature.settings

import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Observable
import nz.co.garlerex.android.movie.abc.dataprovider.settings.ApplicationSettings

/**
 * The app's settings: stored values read by key, defaults, migration, and the settings fetched
 * from the server, emitted as ApplicationSettings.
 */
interface SettingsRepository {
    /**
     * New values appear here only after emitSettings is called.
     */
    val settings: Observable<ApplicationSettings>
    fun fetchSettings(): Completable
    fun getString(key: String): String?
    fun getString(key: String, defaultValue: Boolean): String?
    fun getBool(key: String): Boolean
    fun getBool(key: String, defaultValue: Boolean): Boolean
    fun getInt(key: String): Int
    fun registerKeyChangeListener()
    fun unregisterKeyChangeListener()
    fun storeJsonSettings(json: JsonObject): Boolean
    /**
     * The boolean result reports whether the JSON was stored.
     */
    fun storeJsonSettings(jsonObject: JsonObject, fromServer: Boolean): Boolean
    fun getLocalSettings(): String?
    fun loadDefaults()
    /**
     * Meant to be checked before migrate, with setCurrentVersion then recording the installed
     * version.
     */
    fun newVersionInstalled(): Boolean
    fun migrate()
    fun emitSettings()
    /** The last settings emitted, or null before the first emission. */
    val currentSettings: ApplicationSettings?
    fun setCurrentVersion(versionCode: Int)
}
