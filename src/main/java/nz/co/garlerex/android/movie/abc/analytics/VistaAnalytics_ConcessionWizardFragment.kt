/*
 * Sends the concession continue event from the concession wizard, with the current flow and the
 * caller's hasConcession flag passed through unchanged.
 */
@file:JvmName("VistaAnalytics_ViewModelExtensionsKt")
@file:JvmMultifileClass

package nz.co.garlerex.android.movie.abc.analytics

import nz.co.garlerex.android.movie.abc.feature.concessions.selection.ConcessionWizardFragment

fun ConcessionWizardFragment.trackConcessionContinue(hasConcession: Boolean) {
    analyticsService.trackEvent(ConcessionContinueAnalyticsEvent(flow = analyticsService.getFlow(), hasConcession = hasConcession))
}
