/*
 * Holds a recommended film id as received, which may be null.
 */
package nz.co.garlerex.android.movie.mobileApi.models

data class FilmRecommendationEntity(
        val id: String?
)
