/*
 * Gson reads an extra's id and nullable isSide flag from matching JSON keys.
 */
package nz.co.garlerex.android.movie.mobileApi.models

import com.google.gson.annotations.SerializedName

data class ConcessionRecommendationSmartModifierExtraEntity(
    @SerializedName("id")
    val id: String?,
    @SerializedName("isSide")
    val isSide: Boolean?
)
