/*
 * One mobile API request per call, built inside the block passed to sendWithRetry, which supplies
 * the session token. The response entities are turned into CinemaRecommendation values that carry
 * only the id.
 */
package nz.co.garlerex.android.movie.abc.feature.recommendation.cinema

import com.google.inject.Inject
import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionManager
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.sendWithRetry
import nz.co.garlerex.android.movie.mobileApi.models.CinemaRecommendation
import nz.co.garlerex.android.movie.mobileApi.models.CinemaRecommendationRequest
import nz.co.garlerex.android.movie.mobileApi.service.MobileApi

/**
 * Asks the mobile API for the member's recommended cinemas in the territory, with the member's
 * session token; entries without an id are dropped, a missing list is an empty one.
 */
class RecommendedCinemaRepositoryImpl @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val mobileApi: MobileApi
) : RecommendedCinemaRepository {

    /**
     * A null loyalty session token is sent as an empty string rather than failing. Example:
     * cinemas [A, entry with no id, B] map to [A, B] in the same order, and a null list gives [].
     */
    override fun getRecommendedCinemas(territoryId: String?): Single<List<CinemaRecommendation>> =
        userSessionManager.sendWithRetry { token ->
            mobileApi.getRecommendedCinemas(CinemaRecommendationRequest(token.loyaltySessionToken.orEmpty(), territoryId))
                .map { response -> response.cinemas.orEmpty().mapNotNull { entity -> entity.id?.let { CinemaRecommendation(it) } } }
        }
}
