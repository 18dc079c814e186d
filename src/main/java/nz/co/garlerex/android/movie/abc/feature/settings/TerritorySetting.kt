/*
 * Pairs a territory id with that territory's raw JSON settings object.
 */
package nz.co.garlerex.android.movie.abc.feature.settings

import com.google.gson.JsonObject

data class TerritorySetting(
    val territoryId: String,
    val settings: JsonObject
)
