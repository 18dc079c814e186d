/*
 * init hands in the running version, and until it is called VersionStatusServiceImpl reports
 * Ready; hasShownRecommendAppUpdate ends the recommendation.
 */
package nz.co.garlerex.android.movie.abc.feature.splash

import io.reactivex.Observable

interface VersionStatusService {
    fun init(currentVersion: String)

    /**
     * The state of this version against the versions that the settings ask for; emits once and
     * completes.
     */
    fun getVersionState(): Observable<VersionState>
    fun hasShownRecommendAppUpdate()
}
