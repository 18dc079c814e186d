/*
 * Each subscription reads the selected territory id synchronously and hands it, possibly null, to
 * the repository, whose Single it returns.
 */
package nz.co.garlerex.android.movie.abc.feature.advertising.service

import com.google.inject.Inject
import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.feature.advertising.Advertisement
import nz.co.garlerex.android.movie.abc.feature.multiterritory.TerritorySelectionRepository

/**
 * Asks the repository for the adverts of the territory selected when it is called.
 */
class AdvertisementServiceImpl @Inject constructor(
    private val advertisementRepository: AdvertisementRepository,
    private val territorySelectionRepository: TerritorySelectionRepository
) : AdvertisementService {

    override fun getAdvertisements(): Single<List<Advertisement>> =
        Single.defer {
            advertisementRepository.getAdvertisements(territorySelectionRepository.getSelectedTerritoryIdSync())
        }
}
