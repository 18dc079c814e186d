package nz.co.garlerex.android.movie.abc.feature.cinemas

import io.reactivex.Single
import nz.co.garlerex.android.movie.mobileApi.models.SiteGroupEntity

/**
 * The site groups (cinemas grouped by region) from the server, kept in the app's data store.
 */
interface SiteGroupRepository {
    fun getSiteGroups(useCache: Boolean): Single<List<SiteGroupEntity>>
    fun getSiteGroupsSync(): List<SiteGroupEntity>
    fun saveSiteGroups(list: List<SiteGroupEntity>)
}
