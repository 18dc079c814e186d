/*
 * territoryId may be null. The Single delivers the full list or an error.
 */
package nz.co.garlerex.android.movie.abc.feature.recommendation.films

import io.reactivex.Single
import nz.co.garlerex.android.movie.mobileApi.models.FilmRecommendation

/**
 * The films recommended to the member, best first.
 */
interface RecommendedFilmRepository {
    fun getRecommendedFilms(territoryId: String?): Single<List<FilmRecommendation>>
}
