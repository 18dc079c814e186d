/*
 * Sends the add and remove events for a For You concession item. Both carry the analytics
 * service's current flow and the caller's isEnabled flag.
 */
@file:JvmName("VistaAnalytics_ViewModelExtensionsKt")
@file:JvmMultifileClass

package nz.co.garlerex.android.movie.abc.analytics

import nz.co.garlerex.android.movie.abc.feature.foryouconcessions.ForYouConcessionItemViewModel

// Concessions
fun ForYouConcessionItemViewModel.trackForYouConcessionRemoved(isEnabled: Boolean) {
    // The flag is sent as isExpressPaymentAvailableOnDevice.
    analyticsService.trackEvent(ForYouConcessionRemovedAnalyticsEvent(isExpressPaymentAvailableOnDevice = isEnabled, flow = analyticsService.getFlow()))
}

/**
 * Same fields as the removal event; only the event type differs.
 */
fun ForYouConcessionItemViewModel.trackForYouConcessionAdded(isEnabled: Boolean) {
    analyticsService.trackEvent(ForYouConcessionAddedAnalyticsEvent(isExpressPaymentAvailableOnDevice = isEnabled, flow = analyticsService.getFlow()))
}
