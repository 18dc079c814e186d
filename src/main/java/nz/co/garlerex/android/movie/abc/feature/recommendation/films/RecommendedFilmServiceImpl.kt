/*
 * Merges all known films with the member's recommendations for the selected territory. A failed
 * recommendation request becomes an empty list, so only a failure to load the films fails the
 * result.
 */
package nz.co.garlerex.android.movie.abc.feature.recommendation.films

import com.google.inject.Inject
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import nz.co.garlerex.android.movie.abc.feature.films.FilmRepository
import nz.co.garlerex.android.movie.abc.feature.multiterritory.TerritorySelectionRepository
import nz.co.garlerex.android.movie.abc.models.Film
import nz.co.garlerex.android.movie.mobileApi.models.FilmRecommendation

class RecommendedFilmServiceImpl @Inject constructor(
    private val filmRepository: FilmRepository,
    private val recommendedFilmRepository: RecommendedFilmRepository,
    private val territorySelectionRepository: TerritorySelectionRepository
) : RecommendedFilmService {

    /**
     * The territory id is read when this method is called, not on subscription. Example: films A,
     * B, C with recommendations C, X, A give C, A; X matches no film and is dropped.
     */
    override fun getRecommendedFilms(): Single<List<Film>> =
        Single.zip(
            filmRepository.getAllFilms(),
            recommendedFilmRepository.getRecommendedFilms(territorySelectionRepository.getSelectedTerritoryIdSync())
                .onErrorReturnItem(emptyList()),
            BiFunction { films: List<Film>, recommendations: List<FilmRecommendation> ->
                val recommended = recommendations.mapNotNull { recommendation -> films.firstOrNull { it.id == recommendation.id } }
                if (recommended.isEmpty()) films else recommended
            })
}
