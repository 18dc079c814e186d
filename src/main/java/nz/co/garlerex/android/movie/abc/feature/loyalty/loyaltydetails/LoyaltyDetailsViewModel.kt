/*
 * Contract between the loyalty details screen and its logic: the screen subscribes to the data and
 * navigation streams, asks for a refresh and reports each picked menu action.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails

import io.reactivex.Observable
import nz.co.garlerex.android.movie.abc.utils.ResultData

/** The loyalty details screen: the member's header and the menu, and where picking an entry leads. */
interface LoyaltyDetailsViewModel {
    val loyaltyDetailsData: Observable<ResultData<LoyaltyDetailsViewData>>
    val navigation: Observable<LoyaltyDetailsNavigation>

    /** Fetches the member's details again. */
    fun refresh()

    fun onActionSelected(action: LoyaltyDetailsViewDataAction)
}
