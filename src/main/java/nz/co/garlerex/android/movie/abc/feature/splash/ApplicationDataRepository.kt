/*
 * Most facts are read as Observables and recorded by a paired method, while the analytics opt-in
 * and the last main flow are read directly, the flow being nullable. VersionStatusServiceImpl
 * records the date an update prompt was shown through saveLastUpdatePromptDisplayDate.
 */
package nz.co.garlerex.android.movie.abc.feature.splash

import io.reactivex.Observable
import java.util.Date
import nz.co.garlerex.android.movie.abc.dataprovider.settings.MainFlow

/**
 * State that lasts across runs of the app.
 */
interface ApplicationDataRepository {
    val lastNavigateMainFlow: MainFlow?
    fun init()
    fun getLastUpdatePromptDisplayDate(): Observable<Date>
    fun saveLastUpdatePromptDisplayDate(date: Date)
    fun getHasShownStartupCinemaSelection(): Observable<Boolean>
    fun showedStartupCinemaSelection()
    fun getHasShownAnalyticsTrackingPromptOnFirstLaunch(): Observable<Boolean>
    fun showedAnalyticsTrackingPrompt()
    fun getHasOptedInForAnalyticsTracking(): Boolean
    fun optedInForAnalyticsTracking(optedIn: Boolean)
    fun saveNavigatedMainFlow(mainFlow: MainFlow)
}
