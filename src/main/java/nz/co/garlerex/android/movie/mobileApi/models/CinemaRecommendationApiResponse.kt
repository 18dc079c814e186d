/*
 * Wraps a list of recommended cinemas, where the list itself may be null.
 */
package nz.co.garlerex.android.movie.mobileApi.models

data class CinemaRecommendationApiResponse(
    val cinemas: List<CinemaRecommendationEntity>?
)
