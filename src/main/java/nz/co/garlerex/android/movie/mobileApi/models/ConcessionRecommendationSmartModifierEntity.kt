/*
 * Gson reads a smart modifier id and its ModificationType from same-named JSON keys.
 */
package nz.co.garlerex.android.movie.mobileApi.models

import com.google.gson.annotations.SerializedName

data class ConcessionRecommendationSmartModifierEntity(
    @SerializedName("id")
    val id: String?,
    @SerializedName("modification")
    val modification: ModificationType?
)
