/*
 * Loads loyalty settings from the OData API and keeps the last result in memory for later reads.
 * loadLoyaltySettings must be subscribed for the fetch to happen. Only after it succeeds, or after
 * setLoyaltySettings is called, does getLoyaltySettings return a non-null model.
 */
package nz.co.garlerex.android.movie.abc.feature.settings

import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.service.odata.ODataApi
import io.reactivex.internal.operators.completable.CompletableFromSingle as ApiCallToTask
import io.reactivex.Completable as ApiTask

class LoyaltySettingsRepositoryImpl @Inject constructor(private val oDataApi: ODataApi) : LoyaltySettingsRepository {

    /**
     * Stays null until a load succeeds or a model is set. Each later write replaces the previous
     * value.
     */
    private var loyaltySettingsCache: LoyaltySettingsDomainModel? = null

    override fun loadLoyaltySettings(): ApiTask {
        // The fetched value is discarded by the Completable, so the cache write in doOnSuccess is
        // the only lasting result of a load.
        return ApiCallToTask(oDataApi.loyaltySettings.doOnSuccess { entity ->
            loyaltySettingsCache = LoyaltySettingsDomainModel.fromApiModel(entity)
        })
    }

    override fun getLoyaltySettings(): LoyaltySettingsDomainModel? {
        return loyaltySettingsCache
    }

    override fun setLoyaltySettings(domainModel: LoyaltySettingsDomainModel) {
         loyaltySettingsCache = domainModel
    }
}
