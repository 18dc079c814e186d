/*
 * Sends the concession item add event from the concession footer, tagged with whatever flow the
 * analytics service holds at the time.
 */
@file:JvmName("VistaAnalytics_ViewModelExtensionsKt")
@file:JvmMultifileClass

package nz.co.garlerex.android.movie.abc.analytics

import nz.co.garlerex.android.movie.abc.feature.concessions.base.ConcessionFooterViewModel

fun ConcessionFooterViewModel.trackConcessionAdd() {
    analyticsService.trackEvent(ConcessionItemAddAnalyticsEvent(flow = analyticsService.getFlow()))
}
