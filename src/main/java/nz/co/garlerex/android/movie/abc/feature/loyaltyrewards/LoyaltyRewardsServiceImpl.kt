/*
 * Passes straight through to the repository. getRewards hands out the repository's BehaviorSubject
 * as an Observable, and refresh asks it to fetch again.
 */
package nz.co.garlerex.android.movie.abc.feature.loyaltyrewards

import com.google.inject.Inject
import io.reactivex.Observable
import nz.co.garlerex.android.movie.abc.utils.ResultData

class LoyaltyRewardsServiceImpl @Inject constructor(
    private val repository: LoyaltyRewardsRepository
) : LoyaltyRewardsService {

    override fun getRewards(): Observable<ResultData<List<LoyaltyReward>>> = repository.rewards

    override fun refresh() = repository.refreshRewards()
}
