/*
 * StartupLoginServiceImpl answers from the settings, the signed-in member and this run's skip
 * flag, which startupLoginSkipped sets.
 */
package nz.co.garlerex.android.movie.abc.feature.splash

import io.reactivex.Observable

interface StartupLoginService {
    /**
     * Required while the login page is to be shown at start, then LoggedIn or NotRequired once the
     * member signs in or skips it; completes after that.
     */
    fun getStartupLoginRequired(): Observable<StartupLoginState>
    fun startupLoginSkipped()
}
