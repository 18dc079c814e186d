/*
 * Bridges the persisted SharedPreferencesUserSettings singleton to observable streams for the
 * splash flow. Its three subjects start empty, so subscribers receive nothing until init() copies
 * the stored values into them; init() must therefore run before anyone relies on those streams
 * emitting. Each save method writes the preference first and then pushes the same value to its
 * subject, so the stored value and the stream agree. The analytics opt-in and last main flow
 * bypass subjects and are read from or written to preferences directly on every call.
 */
package nz.co.garlerex.android.movie.abc.feature.splash

import java.util.Date

import nz.co.garlerex.android.movie.abc.dataprovider.settings.MainFlow
import nz.co.garlerex.android.movie.abc.dataprovider.settings.SharedPreferencesUserSettings

import io.reactivex.subjects.BehaviorSubject as DefaultSubject
import io.reactivex.Observable as Observable2

class ApplicationDataRepositoryImpl : ApplicationDataRepository {

    private val preferencesUserSettings = SharedPreferencesUserSettings.INSTANCE
    /**
     * Created without a default, unlike the in-memory session repository, so there is no value to
     * replay before init() or a save runs.
     */
    private val hasShownStartupCinemaSelectionSubject: DefaultSubject<Boolean> = DefaultSubject.create()
    private val lastUpdatePromptDisplayDateSubject: DefaultSubject<Date> = DefaultSubject.create()
    private val hasShownAnalyticsTrackingPromptOnFirstLaunchSubject: DefaultSubject<Boolean> = DefaultSubject.create()

    /**
     * Calling init() again pushes the current stored values a second time to every subscriber.
     */
    override fun init() {
        hasShownStartupCinemaSelectionSubject.onNext(preferencesUserSettings.hasShownFilter)
        lastUpdatePromptDisplayDateSubject.onNext(preferencesUserSettings.cancelUpgradeTime)
        hasShownAnalyticsTrackingPromptOnFirstLaunchSubject.onNext(preferencesUserSettings.hasShownAnalyticsTrackingPromptOnFirstLaunch())
    }

    override fun getLastUpdatePromptDisplayDate(): Observable2<Date> = lastUpdatePromptDisplayDateSubject

    /**
     * The date is stored through setRespondUpgradeTime while init() reads cancelUpgradeTime; the
     * subject receives the same date that was passed in.
     */
    override fun saveLastUpdatePromptDisplayDate(date: Date) {
        preferencesUserSettings.setRespondUpgradeTime(date)
        lastUpdatePromptDisplayDateSubject.onNext(date)
    }

    override fun getHasShownStartupCinemaSelection(): Observable2<Boolean> = hasShownStartupCinemaSelectionSubject

    override fun showedStartupCinemaSelection() {
        preferencesUserSettings.hasShownFilter = true
        hasShownStartupCinemaSelectionSubject.onNext(true)
    }

    override fun getHasShownAnalyticsTrackingPromptOnFirstLaunch(): Observable2<Boolean> = hasShownAnalyticsTrackingPromptOnFirstLaunchSubject

    override fun showedAnalyticsTrackingPrompt() {
        preferencesUserSettings.setHasShownAnalyticsTrackingPromptOnFirstLaunch(true)
        hasShownAnalyticsTrackingPromptOnFirstLaunchSubject.onNext(true)
    }

    /**
     * Not cached: each call reads the preference again, so it reflects the latest
     * optedInForAnalyticsTracking call.
     */
    override fun getHasOptedInForAnalyticsTracking() = preferencesUserSettings.hasOptedInForAnalyticsTracking()

    override fun optedInForAnalyticsTracking(optedIn: Boolean) = preferencesUserSettings.setHasOptedInForAnalyticsTracking(optedIn)

    override val lastNavigateMainFlow : MainFlow?
        get() = preferencesUserSettings.getNavigatedMainFlow()

    override fun saveNavigatedMainFlow(mainFlow: MainFlow) {
        preferencesUserSettings.setNavigatedMainFlow(mainFlow)
    }
}
