/*
 * Combines the display config stream with the loyalty data stream and adjusts the profile for the
 * current login state. combineLatest emits only after both sources have emitted once; after that,
 * an emission from either source re-runs the mapping. The loyalty data value is ignored and only
 * triggers the mapping.
 */
package nz.co.garlerex.android.movie.abc.feature.settings

import com.google.inject.Inject
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import java.util.NoSuchElementException
import nz.co.garlerex.android.movie.abc.dataprovider.settings.AppSettings
import nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails.LoyaltyDetailsOption
import nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails.LoyaltyDetailsProfile
import nz.co.garlerex.android.movie.abc.feature.loyalty.repositories.LoyaltyRepository
import nz.co.garlerex.android.movie.abc.utils.ResultData
import nz.co.garlerex.android.movie.abc.utils.ResultStateError

class DisplayConfigServiceImpl @Inject constructor(private val repository: DisplayConfigRepository,
                                                   private val loyaltyRepository: LoyaltyRepository,
                                                   private val appSettings: AppSettings
) : DisplayConfigService {

    /**
     * Decided again on each change of the login state. A result without data becomes an error
     * state carrying NoSuchElementException, with null data.
     */
    override fun getDisplayConfig(): Observable<ResultData<LoyaltyDetailsProfile?>> =
            Observables.combineLatest(repository.displayConfig, loyaltyRepository.getLoyaltyDataObservable())
                    .map { (result, _) ->
                        result.data?.let {
                             // Keeps the state of the repository result and replaces only the
                             // profile.
                             ResultData<LoyaltyDetailsProfile?>(result.state, getLoyaltyDetailsProfile(it))

                        } ?: ResultData(ResultStateError(NoSuchElementException()), null)

                    }



    /**
     * memberLoggedIn is queried at mapping time, not taken from the loyalty emission. For example,
     * when the member is logged out with loyalty enabled, options [A, B] become [Login, A, B] with
     * the first option highlighted. Otherwise the profile is copied unchanged.
     */
    private fun getLoyaltyDetailsProfile(data: LoyaltyDetailsProfile)=
            if (!loyaltyRepository.memberLoggedIn() && appSettings.loyaltyEnabled) {

                LoyaltyDetailsProfile(true, listOf(
                        LoyaltyDetailsOption.Login) + data.options)

            }
            else{
                LoyaltyDetailsProfile(data.highlightFirstOption,data.options)
            }

}
