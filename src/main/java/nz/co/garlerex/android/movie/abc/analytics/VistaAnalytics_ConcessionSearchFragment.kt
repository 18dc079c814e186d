/*
 * Sends the concession search event from the concession search screen, tagged with the analytics
 * service's current flow.
 */
@file:JvmName("VistaAnalytics_ViewModelExtensionsKt")
@file:JvmMultifileClass

package nz.co.garlerex.android.movie.abc.analytics

import nz.co.garlerex.android.movie.abc.feature.concessions.search.ConcessionSearchFragment

fun ConcessionSearchFragment.trackConcessionSearch() {
    analyticsService.trackEvent(ConcessionSearchAnalyticsEvent(flow = analyticsService.getFlow()))
}
