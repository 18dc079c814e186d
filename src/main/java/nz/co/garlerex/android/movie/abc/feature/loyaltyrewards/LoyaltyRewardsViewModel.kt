/*
 * Declares the rewards list screen's rows, with their load state, and a refresh.
 */
package nz.co.garlerex.android.movie.abc.feature.loyaltyrewards

import io.reactivex.Observable
import nz.co.garlerex.android.movie.abc.utils.ResultData

/** The rewards list screen. */
interface LoyaltyRewardsViewModel {
    val rewards: Observable<ResultData<List<LoyaltyRewardViewData>>>

    fun refresh()
}
