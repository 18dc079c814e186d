/*
 * Declares a holder of loyalty settings that can refresh from the server or be filled directly
 * from launch data.
 */
package nz.co.garlerex.android.movie.abc.feature.settings

import io.reactivex.Completable

/**
 * The loyalty settings last loaded from the server or set from the launch data.
 */
interface LoyaltySettingsRepository {
    /**
     * Completes once the load finishes, after which getLoyaltySettings can return the loaded
     * value.
     */
    fun loadLoyaltySettings(): Completable
    /**
     * Null when nothing has been loaded or set yet.
     */
    fun getLoyaltySettings(): LoyaltySettingsDomainModel?
    fun setLoyaltySettings(domainModel: LoyaltySettingsDomainModel)
}
