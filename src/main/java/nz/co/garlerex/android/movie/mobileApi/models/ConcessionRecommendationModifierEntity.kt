/*
 * Carries a recommended modifier id, mapped by Gson from JSON "id".
 */
package nz.co.garlerex.android.movie.mobileApi.models

import com.google.gson.annotations.SerializedName

data class ConcessionRecommendationModifierEntity(
    @SerializedName("id")
    val id: String?
)
