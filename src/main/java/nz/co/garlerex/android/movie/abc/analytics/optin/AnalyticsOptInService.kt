/*
 * Contract for checking whether the opt-in question is still open and for recording the member's
 * answer.
 */
package nz.co.garlerex.android.movie.abc.analytics.optin

import io.reactivex.Observable

/**
 * The member's choice whether analytics may be sent.
 */
interface AnalyticsOptInService {
    /** Emits true while no choice has been made yet, so the opt-in question is to be asked. */
    fun checkAnalyticsTrackingOptIn(): Observable<Boolean>

    fun allowToSendAnalytics(allow: Boolean)
}
