/*
 * Serves site groups from the local siteGroupData store or from ODataApi; fetched lists are passed
 * to fitterData via saveSiteGroups.
 */
package nz.co.garlerex.android.movie.abc.feature.cinemas

import com.google.inject.Inject
import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.dataprovider.data.FilterData
import nz.co.garlerex.android.movie.abc.dataprovider.data.SiteGroupData
import nz.co.garlerex.android.movie.abc.service.odata.ODataApi
import nz.co.garlerex.android.movie.mobileApi.models.SiteGroupEntity

class SiteGroupRepositoryImpl @Inject
constructor(
        private val api: ODataApi,
        private val siteGroupData: SiteGroupData,
        private val fitterData: FilterData
) : SiteGroupRepository {

    override fun getSiteGroups(useCache: Boolean): Single<List<SiteGroupEntity>> {
        // Fetches when useCache is false or the store has no data, so useCache=true on an empty
        // store still hits the API.
        return if (!useCache || !siteGroupData.hasData()) {
            api.getSiteGroups().doOnSuccess { siteGroupEntities -> saveSiteGroups(siteGroupEntities) }

        } else {
            // getData() runs now, when the Single is built, not on subscribe.
            Single.just(siteGroupData.getData())
        }
    }

    override fun getSiteGroupsSync(): List<SiteGroupEntity> = siteGroupData.getData()

    override fun saveSiteGroups(list: List<SiteGroupEntity>) {
        fitterData.setSiteGroupData(list)
    }
}
