/*
 * Tracks each step of the purchase flow on its view model: cinema, film and session choice, seats,
 * tickets and the concession flow type. Every event carries the analytics service's current flow
 * plus the step's own value, passed through as given.
 */
@file:JvmName("VistaAnalytics_ViewModelExtensionsKt")
@file:JvmMultifileClass

package nz.co.garlerex.android.movie.abc.analytics

import nz.co.garlerex.android.movie.abc.purchaseflow.PurchaseFlowViewModel

// PurchaseFlow
fun PurchaseFlowViewModel.trackCinemaSelect() {
    analyticsService.trackEvent(CinemaSelectAnalyticsEvent(flow = analyticsService.getFlow()))
}

fun PurchaseFlowViewModel.trackFilmSelect(position: Int) {
    // position here and bookedDaysAdvance below are sent as the caller gives them; nothing here
    // computes them.
    analyticsService.trackEvent(FilmSelectAnalyticsEvent(flow = analyticsService.getFlow(), position = position))
}

fun PurchaseFlowViewModel.trackSessionSelect(bookedDaysAdvance: Int) {
    analyticsService.trackEvent(SessionSelectAnalyticsEvent(flow = analyticsService.getFlow(), bookedDaysAdvance = bookedDaysAdvance))
}

fun PurchaseFlowViewModel.trackSeatsContinue(autoAllocationSeatChanged: Boolean) {
    // autoAllocationSeatChanged goes out under the event's name autoAssignedSeatsChanged.
    analyticsService.trackEvent(SeatsContinueAnalyticsEvent(flow = analyticsService.getFlow(), autoAssignedSeatsChanged = autoAllocationSeatChanged))
}

fun PurchaseFlowViewModel.trackTicketsContinue() {
    analyticsService.trackEvent(TicketsContinueAnalyticsEvent(flow = analyticsService.getFlow()))
}

fun PurchaseFlowViewModel.trackConcessionFlowTypeSelectionContinue(concessionFlowType: String) {
    analyticsService.trackEvent(ConcessionFlowTypeContinueAnalyticsEvent(flow = analyticsService.getFlow(), concessionFlowType = concessionFlowType))
}
