/*
 * Defines the storage contract that SettingsRepositoryImpl delegates to: typed reads by key, JSON
 * writes from the server or a file, version tracking, defaults, migration and change-listener
 * registration.
 */
package nz.co.garlerex.android.movie.abc.feature.settings

import com.google.gson.JsonObject

interface SettingsStorage {
    val localSettings: String?
    fun getString(key: String): String?
    fun getString(key: String, defaultValue: Boolean): String?
    fun newVersionInstalled(): Boolean
    fun registerKeyChangeListener()
    fun unregisterKeyChangeListener()
    fun getBool(key: String): Boolean
    fun getInt(key: String): Int
    fun setCurrentVersion(versionCode: Int)
    fun getBool(key: String, defaultValue: Boolean): Boolean
    fun storeJsonSettingsFromFile(json: JsonObject?): Boolean
    fun loadDefaults()
    fun migrate()
    fun storeJsonSettings(jsonObject: JsonObject?, fromServer: Boolean): Boolean
}
