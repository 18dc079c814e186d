/*
 * Declares the reward details screen. start picks the reward by its recognition id, and
 * loyaltyDetailsData carries the load state with data that may be null. selectAction answers
 * through navigation with one of three destinations.
 */
package nz.co.garlerex.android.movie.abc.feature.loyaltyrewards

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import nz.co.garlerex.android.movie.abc.utils.ResultData

/** Where the action of a reward's details screen leads. */
enum class LoyaltyRewardDetailsNavigation {
    OpenCinema,
    OpenMovie,
    OpenFoodAndDrink
}

/** One reward's details screen. */
interface LoyaltyRewardDetailsViewModel {
    val loyaltyDetailsData: Observable<ResultData<LoyaltyRewardDetailsViewData?>>
    val navigation: PublishSubject<LoyaltyRewardDetailsNavigation>

    /** Shows the reward with this recognition id. */
    fun start(recognitionId: String)

    fun selectAction()
}
