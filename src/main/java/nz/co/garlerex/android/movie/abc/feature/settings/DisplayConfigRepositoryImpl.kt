/*
 * Reads the stored loyalty details profile and reports it as a success, appending any default
 * options it lacks. A missing stored profile or a read error falls back to DEFAULT_DISPLAY_CONFIG,
 * also as a success.
 */
package nz.co.garlerex.android.movie.abc.feature.settings

import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails.LoyaltyDetailsOption
import nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails.LoyaltyDetailsProfile
import nz.co.garlerex.android.movie.abc.utils.get
import nz.co.garlerex.android.movie.abc.utils.ResultData
import nz.co.garlerex.android.movie.abc.utils.ResultStateSuccess

class DisplayConfigRepositoryImpl @Inject constructor(private val displayConfigStorage: DisplayConfigStorage) :
    DisplayConfigRepository {
    override fun getDisplayConfig() =
        displayConfigStorage.display
            .map {
                ResultData(ResultStateSuccess, mergeWithDefault(it.get()))
            }
            .onErrorReturnItem(ResultData(ResultStateSuccess, DEFAULT_DISPLAY_CONFIG))
            .toObservable()

    /**
     * Stored options keep their order and come first, followed by the default options they do not
     * contain. highlightFirstOption comes only from the stored profile.
     */
    private fun mergeWithDefault(loyaltyDetailsProfile: LoyaltyDetailsProfile?): LoyaltyDetailsProfile {
        val displayConfig = loyaltyDetailsProfile ?: DEFAULT_DISPLAY_CONFIG

        var option: List<LoyaltyDetailsOption> = DEFAULT_DISPLAY_CONFIG.options.toMutableList()



        // For example, stored [B] with defaults [A, B, C] gives [B, A, C].
        option = option.filter { !displayConfig.options.contains(it) }

        return LoyaltyDetailsProfile(
            displayConfig.highlightFirstOption,
            displayConfig.options + option
        )
    }
}
