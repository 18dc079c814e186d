package nz.co.garlerex.android.movie.abc.feature.recommendation.films

import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.models.Film

/**
 * The films the home page recommends.
 */
interface RecommendedFilmService {
    /**
     * The known films that are recommended to the member, in the order recommended; all films,
     * in their own order, when there is no recommendation or it can't be had.
     */
    fun getRecommendedFilms(): Single<List<Film>>
}
