/*
 * Holds one recommended film's id, which here cannot be null.
 */
package nz.co.garlerex.android.movie.mobileApi.models

data class FilmRecommendation(
        val id: String
)
