/*
 * Declares the rewards source that screens read, and a refresh to fetch it again.
 */
package nz.co.garlerex.android.movie.abc.feature.loyaltyrewards

import io.reactivex.Observable
import nz.co.garlerex.android.movie.abc.utils.ResultData

/** The member's rewards for the rewards screens. */
interface LoyaltyRewardsService {
    fun getRewards(): Observable<ResultData<List<LoyaltyReward>>>

    fun refresh()
}
