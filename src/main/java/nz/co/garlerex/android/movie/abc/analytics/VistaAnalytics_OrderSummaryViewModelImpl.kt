/*
 * Sends the concession edit event from the order summary, tagged with the analytics service's
 * current flow.
 */
@file:JvmName("VistaAnalytics_ViewModelExtensionsKt")
@file:JvmMultifileClass

package nz.co.garlerex.android.movie.abc.analytics

import nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryViewModelImpl

fun OrderSummaryViewModelImpl.trackSummaryConcessionEdit() {
    analyticsService.trackEvent(SummaryConcessionEditAnalyticsEvent(flow = analyticsService.getFlow()))
}
