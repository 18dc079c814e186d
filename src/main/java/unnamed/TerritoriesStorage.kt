/*
 * Stores the whole list as one JSON string under a single preferences key: save replaces it, clear
 * removes it and load reads it back.
 */
package unnamed

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.inject.Inject

/**
 * Keeps the territories that the server lists in the app's preferences.
 */
class TerritoriesStorage @Inject constructor(private val sharedPreferences: SharedPreferences) {

    fun loadTerritories(): List<TerritoryStorageModel> {
        // When nothing is stored, load gives an empty list rather than null.
        val json = sharedPreferences.getString(TERRITORIES_KEY, null) ?: return emptyList()
        // The TypeToken keeps the element type, so Gson builds TerritoryStorageModel items instead
        // of maps.
        return Gson().fromJson(json, object : TypeToken<List<TerritoryStorageModel>>() {}.type)
    }

    fun saveTerritories(territories: List<TerritoryStorageModel>) {
        // apply writes to disk in the background, but the in-memory value changes at once, so a
        // load right after sees the new list.
        sharedPreferences.edit().putString(TERRITORIES_KEY, Gson().toJson(territories)).apply()
    }

    fun clear() {
        sharedPreferences.edit().remove(TERRITORIES_KEY).apply()
    }

    companion object {
        const val TERRITORIES_KEY = "territories_key"
    }
}
