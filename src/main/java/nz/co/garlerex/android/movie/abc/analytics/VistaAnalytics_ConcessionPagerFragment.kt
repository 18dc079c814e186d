/*
 * Sends the concession tab switch event from the concession pager, tagged with the analytics
 * service's current flow.
 */
@file:JvmName("VistaAnalytics_ViewModelExtensionsKt")
@file:JvmMultifileClass

package nz.co.garlerex.android.movie.abc.analytics

import nz.co.garlerex.android.movie.abc.feature.concessions.selection.ConcessionPagerFragment

fun ConcessionPagerFragment.trackConcessionTabSwitch() {
    analyticsService.trackEvent(ConcessionTabSwitchAnalyticsEvent(flow = analyticsService.getFlow()))
}
