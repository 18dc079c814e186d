/*
 * Carries one concession recommendation: an id plus collections of modifiers, smart modifiers and
 * smart modifier extras.
 */
package nz.co.garlerex.android.movie.mobileApi.models

import com.google.gson.annotations.SerializedName

/**
 * Gson's SerializedName ties each JSON key to its property, so renaming a property leaves the key
 * it reads unchanged.
 */
data class ConcessionRecommendationEntity(@SerializedName("id") val id: String?,
                                          @SerializedName("modifiers") val modifiers: Collection<ConcessionRecommendationModifierEntity>?,
                                          @SerializedName("smartModifiers") val smartModifiers: Collection<ConcessionRecommendationSmartModifierEntity>?,
                                          @SerializedName("smartModifierExtras") val smartModifierExtras: Collection<ConcessionRecommendationSmartModifierExtraEntity>?)
