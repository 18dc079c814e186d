/*
 * Runs the startup jobs as one Completable and publishes their progress as a stream of
 * LaunchProcessEvents.
 */
package nz.co.garlerex.android.movie.abc.feature.splash

import io.reactivex.Completable
import io.reactivex.Observable

interface ApplicationLaunchManager {
    val launchProcessEvents: Observable<LaunchProcessEvents>

    /**
     * The jobs run once when the app starts; completes when they are over.
     */
    fun applicationLaunch(): Completable
}
