/*
 * Loads advertisements for a territory in two OData calls, profiles first and then the media for
 * their ids, dropping entries without an id. The last media list is kept in memory with its
 * territory and returned without a request while the cache reports itself available and that
 * territory is asked for again.
 */
package nz.co.garlerex.android.movie.abc.feature.advertising.service

import com.google.inject.Inject
import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.feature.advertising.Advertisement
import nz.co.garlerex.android.movie.abc.feature.advertising.AdvertisementProfile
import nz.co.garlerex.android.movie.abc.service.odata.ODataApi
import nz.co.garlerex.android.movie.abc.utils.MemoryCache

internal class AdvertisementRepositoryImpl @Inject constructor(
    private val oDataApi: ODataApi
) : AdvertisementRepository {

    private val memoryCache = MemoryCache<List<Advertisement>>()
    private var lastTerritoryId: String? = null

    override fun getAdvertisements(territoryId: String?): Single<List<Advertisement>> {
        // Two null territory ids also match, so a cached null-territory result is reused.
        return if (memoryCache.isAvailable() && lastTerritoryId == territoryId) {
            Single.just(memoryCache.get())

        } else {
            getAdvertisingProfiles(territoryId)
                .flatMap { profiles ->
                    val profileIds = profiles.map { it.profileId }
                    // No profiles means no media request, and this empty result is neither cached
                    // nor stored as the last territory.
                    if (profileIds.isEmpty()) Single.just(emptyList())
                    else getAdvertisementMedia(profileIds, territoryId)
                }
        }
    }

    private fun getAdvertisingProfiles(territoryId: String?): Single<List<AdvertisementProfile>> {
        return oDataApi.getAdvertisingProfiles(territoryId)
            .map { adProfiles ->
                adProfiles.mapNotNull { adProfile ->
                    if (adProfile.id != null) {
                        AdvertisementProfile(profileId = adProfile.id)
                    } else {
                        null
                    }
                }.toList()
            }
    }

    private fun getAdvertisementMedia(
        profileIds: List<String>,
        territoryId: String?
    ): Single<List<Advertisement>> {
        return oDataApi.getAdvertisingMedia(profileIds, territoryId)
            .map { mediaSets ->
                mediaSets.mapNotNull { media ->
                    val url = media?.url?.takeIf { it.lowercase().startsWith("http") }
                    val id = media.id
                    // Media with a null or empty id is dropped, since the id is what the image URL
                    // is built from.
                    if (!id.isNullOrEmpty()) Advertisement(id, linkUrl = url) else null
                }.toList()
            }
            .doOnSuccess { list ->
                memoryCache.set(list)
                lastTerritoryId = territoryId
            }
    }
}
