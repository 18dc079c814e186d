/*
 * Calls the mobile API once per request through sendWithRetry, which hands over the session token.
 * Only the id of each returned film is kept, wrapped as a FilmRecommendation.
 */
package nz.co.garlerex.android.movie.abc.feature.recommendation.films

import com.google.inject.Inject
import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionManager
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.sendWithRetry
import nz.co.garlerex.android.movie.mobileApi.models.FilmRecommendation
import nz.co.garlerex.android.movie.mobileApi.models.FilmRecommendationRequest
import nz.co.garlerex.android.movie.mobileApi.service.MobileApi

/**
 * Asks the mobile API for the member's recommended films in the territory, with the member's
 * session token; entries without an id are dropped, a missing list is an empty one.
 */
class RecommendedFilmRepositoryImpl @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val mobileApi: MobileApi
) : RecommendedFilmRepository {
    /**
     * mapNotNull keeps the server's order while skipping entries whose id is null. Example: films
     * [X, entry with no id, Y] give [X, Y]; a missing films list gives an empty list, and a null
     * session token is sent as an empty string.
     */
    override fun getRecommendedFilms(territoryId: String?): Single<List<FilmRecommendation>> =
        userSessionManager.sendWithRetry { token ->
            mobileApi.getRecommendedFilms(FilmRecommendationRequest(token.loyaltySessionToken.orEmpty(), territoryId))
                .map { response -> response.films.orEmpty().mapNotNull { entity -> entity.id?.let { FilmRecommendation(it) } } }
        }
}
