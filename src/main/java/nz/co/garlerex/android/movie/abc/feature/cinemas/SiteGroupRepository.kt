/*
 * Declares site-group access in two forms, an RxJava Single and a blocking list, plus a way to
 * store a list.
 */
package nz.co.garlerex.android.movie.abc.feature.cinemas

import io.reactivex.Single
import nz.co.garlerex.android.movie.mobileApi.models.SiteGroupEntity

/**
 * The cinema site groups: from the store when asked to use it and it holds some, else fetched.
 */
interface SiteGroupRepository {
    fun getSiteGroups(useCache: Boolean): Single<List<SiteGroupEntity>>
    /**
     * Returns directly on the caller's thread, with no cache flag.
     */
    fun getSiteGroupsSync(): List<SiteGroupEntity>
    fun saveSiteGroups(list: List<SiteGroupEntity>)
}
