/*
 * Persists the opt-in answer in a private preferences file and keeps the analytics service's
 * collection switch in step with it. It does this at construction and whenever the answer changes.
 */
package nz.co.garlerex.android.movie.abc.analytics.optin

import android.content.Context
import com.google.inject.Inject
import io.reactivex.Observable
import nz.co.garlerex.android.movie.abc.analytics.IAnalyticsService

/**
 * Keeps the member's analytics choice in shared preferences and hands it to the analytics service.
 */
class AnalyticsOptInServiceImpl @Inject constructor(context: Context, private val analyticsService: IAnalyticsService) :
    AnalyticsOptInService {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    init {
        // With no answer yet the key reads false, so collection starts off.
        analyticsService.setCollectionEnabled(preferences.getBoolean(KEY_ALLOWED, false))
    }

    /**
     * The key's presence, not its value, decides: an answer of false still counts as answered.
     */
    override fun checkAnalyticsTrackingOptIn(): Observable<Boolean> =
        Observable.fromCallable { !preferences.contains(KEY_ALLOWED) }

    override fun allowToSendAnalytics(allow: Boolean) {
        preferences.edit().putBoolean(KEY_ALLOWED, allow).apply()
        analyticsService.setCollectionEnabled(allow)
    }

    companion object {
        private const val PREFERENCES = "analytics_opt_in"
        private const val KEY_ALLOWED = "allowed"
    }
}
