/*
 * Stores the list as one Gson JSON string under a single preference key, replacing it on each
 * save.
 */
package nz.co.garlerex.android.movie.abc.feature.featuremanager

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.inject.Inject

/**
 * Keeps the last feature list from the server in the app's preferences.
 */
class FeatureManagerStorageImpl @Inject constructor(private val preferences: SharedPreferences) : FeatureManagerStorage {

    override fun loadFeatures(): List<Feature> {
        // When nothing has been saved yet this returns an empty list, and every feature then reads
        // as off.
        val json = preferences.getString(KEY_FEATURES, null) ?: return emptyList()
        // The TypeToken carries the List<Feature> element type, which type erasure would otherwise
        // lose.
        return Gson().fromJson(json, object : TypeToken<List<Feature>>() {}.type)
    }

    override fun saveFeatures(features: List<Feature>) {
        preferences.edit().putString(KEY_FEATURES, Gson().toJson(features)).apply()
    }

    companion object {
        private const val KEY_FEATURES = "feature_manager_features"
    }
}
