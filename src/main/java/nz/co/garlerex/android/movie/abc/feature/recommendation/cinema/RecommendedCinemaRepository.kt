/*
 * territoryId may be null. The Single yields the whole list at once or fails.
 */
package nz.co.garlerex.android.movie.abc.feature.recommendation.cinema

import io.reactivex.Single
import nz.co.garlerex.android.movie.mobileApi.models.CinemaRecommendation

/**
 * The cinemas recommended to the member, best first.
 */
interface RecommendedCinemaRepository {
    fun getRecommendedCinemas(territoryId: String?): Single<List<CinemaRecommendation>>
}
