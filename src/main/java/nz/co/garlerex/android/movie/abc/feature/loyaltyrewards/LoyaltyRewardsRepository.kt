/*
 * Holds the rewards in a BehaviorSubject, so a new subscriber at once gets the latest result,
 * including its state.
 */
package nz.co.garlerex.android.movie.abc.feature.loyaltyrewards

import io.reactivex.subjects.BehaviorSubject
import nz.co.garlerex.android.movie.abc.utils.ResultData

/** The member's rewards as last fetched, with the state of the last fetch. */
interface LoyaltyRewardsRepository {
    val rewards: BehaviorSubject<ResultData<List<LoyaltyReward>>>

    /** Fetches the rewards again; the result arrives on [rewards]. */
    fun refreshRewards()
}
