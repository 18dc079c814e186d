/*
 * Carries the loyalty session token and territory id for recommendations, both nullable.
 */
package nz.co.garlerex.android.movie.mobileApi.models

data class FilmRecommendationRequest(
        val loyaltySessionToken: String?,
        val territoryId: String?
)
