/*
 * Checks how the recommended-film service combines the full film list from FilmRepository with
 * recommendation ids from a RecommendedFilmRepository. Recommended ids select films in the
 * recommendation's order, and ids with no matching film are dropped. When the recommendation call
 * fails or returns an empty list, every film comes back in repository order.
 */
package nz.co.garlerex.android.movie.abc.feature.recommendation.films

import io.reactivex.Single
import java.io.IOException
import java.lang.reflect.Proxy
import nz.co.garlerex.android.movie.abc.feature.films.FilmRepository
import nz.co.garlerex.android.movie.abc.feature.multiterritory.TerritorySelectionRepository
import nz.co.garlerex.android.movie.abc.models.Film
import nz.co.garlerex.android.movie.mobileApi.models.FilmRecommendation
import org.junit.Assert.assertEquals
import org.junit.Test

/** The home page's recommended films: the known films in the order recommended. */
class RecommendedFilmServiceImplTest {

    private val films = listOf(Film("a", "A"), Film("b", "B"), Film("c", "C"))
    /**
     * Any call other than getAllFilms throws, so the test also shows the service uses nothing else
     * on the repository.
     */
    private val filmRepository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FilmRepository::class.java)) { _, method, _ ->
        if (method.name == "getAllFilms") Single.just(films) else throw AssertionError(method.name)
    } as FilmRepository
    /**
     * Answers null to every call. The stub recommendation repository ignores the territory id, so
     * those nulls do not affect the result.
     */
    private val territories = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TerritorySelectionRepository::class.java)) { _, _, _ -> null }
        as TerritorySelectionRepository

    /**
     * Builds a service around the given recommendations, blocks for its result and keeps only the
     * titles for comparison.
     */
    private fun titles(recommendations: Single<List<FilmRecommendation>>) =
        RecommendedFilmServiceImpl(filmRepository, object : RecommendedFilmRepository {
            override fun getRecommendedFilms(territoryId: String?) = recommendations
        }, territories).getRecommendedFilms().blockingGet().map { it.title }

    @Test
    fun recommendedFilmsComeInTheirOrderAndUnknownOnesAreDropped() {
        // Worked case: "c" gives C, "x" matches no film and is dropped, and "a" gives A, so the
        // result is C then A.
        assertEquals(listOf("C", "A"), titles(Single.just(listOf(FilmRecommendation("c"), FilmRecommendation("x"), FilmRecommendation("a")))))
    }

    @Test
    fun withoutRecommendationsEveryFilmIsShown() {
        // A failed recommendation call and an empty one both fall back to all three films, A, B
        // and C.
        assertEquals(listOf("A", "B", "C"), titles(Single.error(IOException("offline"))))
        assertEquals(listOf("A", "B", "C"), titles(Single.just(emptyList())))
    }
}
