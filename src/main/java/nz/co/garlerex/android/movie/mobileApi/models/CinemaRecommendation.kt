/*
 * Holds one recommended cinema, identified by a non-null id string.
 */
package nz.co.garlerex.android.movie.mobileApi.models

data class CinemaRecommendation(
    val id: String
)
