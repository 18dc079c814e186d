/*
 * Gives the main flow as a value and as a stream, with the default flow and whether the default is
 * enforced.
 */
package nz.co.garlerex.android.movie.abc.feature.splash

import io.reactivex.Observable
import nz.co.garlerex.android.movie.abc.dataprovider.settings.MainFlow

/**
 * Which main screen the app lands on.
 */
interface LandingService {
    val defaultMainFlow: MainFlow
    val mainFlow: MainFlow
    val mainFlowObservable: Observable<MainFlow>
    val isEnforceDefaultMainFlow: Boolean
}
