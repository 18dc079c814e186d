/*
 * Submits a tip for the current order session and builds the tip choices shown to the user from
 * the tips configurations. The configuration lookup uses the entry for the given cinema, or else
 * the one with no cinema id, wrapped as an optional. getTipValues and hasTipValues both map over
 * that lookup. addTip checks the amount before it reads the session token.
 */
package nz.co.garlerex.android.movie.abc.feature.tip

import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionManager
import nz.co.garlerex.android.movie.abc.utils.asOptional
import nz.co.garlerex.android.movie.abc.utils.get
import io.reactivex.Completable
import io.reactivex.internal.operators.completable.CompletableError
import io.reactivex.Observable

/**
 * Builds tip data from the repository configurations and submits a tip against the order in
 * progress.
 */
class AddTipServiceImpl @Inject constructor(
    private val tipsConfigurationsRepo: TipsConfigurationsRepository,
    private val addTipRepository: AddTipRepository,
    private val userSessionManager: UserSessionManager
) : AddTipService {

    // Prefers the cinema's own configuration, falling back to the one without a cinema id
    private fun getTipsConfigurations(
        cinemaId: String
    ) = tipsConfigurationsRepo.getTipsConfigurations()
        .map { configurations: List<TipsConfiguration> ->
            (configurations.firstOrNull { it.cinemaId == cinemaId }
                ?: configurations.firstOrNull { it.cinemaId == null }).asOptional()
        }

    /**
     * Amounts up to Int.MAX_VALUE cents go to the repository under the token's orderSessionId.
     * Larger amounts return an error Completable carrying the amount, without touching the
     * session.
     */
    override fun addTip(tipInCents: Long): Completable =
        if (tipInCents <= Int.MAX_VALUE) {
            userSessionManager.currentToken
                .flatMapCompletable { token ->
                    addTipRepository.addTip(tipInCents, token.orderSessionId)
                }
        } else {
            CompletableError(TipExceedMaximumException(tipInCents))
        }

    /**
     * A zero-percent entry is always put at index 0. It is the default only when no configured
     * value is, e.g. [10, 15 default] becomes [0, 10, 15 default] and [10, 15] becomes [0 default,
     * 10, 15].
     */
    override fun getTipValues(cinemaId: String): Observable<List<TipValue>> =
        getTipsConfigurations(cinemaId).map { optional ->
            (optional.get()?.tipValues ?: emptyList()).toMutableList().also {
                it.add(
                    index = 0,
                    element = TipValue(
                        value = 0,
                        isDefault = it.firstOrNull { it.isDefault } == null
                    )
                )
            }
        }

    /**
     * True whenever a matching configuration exists, whatever its tip values are.
     */
    override fun hasTipValues(cinemaId: String): Observable<Boolean> =
        getTipsConfigurations(cinemaId)
            .map { it.get() != null }
}
