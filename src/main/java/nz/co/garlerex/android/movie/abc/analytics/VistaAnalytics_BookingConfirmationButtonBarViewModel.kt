/*
 * Reports the add-food choice on the booking confirmation and tags it with the Purchases flow. Its
 * functions join the other VistaAnalytics files in one Java facade class,
 * VistaAnalytics_ViewModelExtensionsKt.
 */
@file:JvmName("VistaAnalytics_ViewModelExtensionsKt")
@file:JvmMultifileClass

package nz.co.garlerex.android.movie.abc.analytics

import nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.BookingConfirmationButtonBarViewModel
import nz.co.garlerex.android.movie.abc.statemachine.StateMachineFlowType

// Summary
fun BookingConfirmationButtonBarViewModel.trackBookingAddFood() {
    // The flow is set before it is read, so this event always reports Purchases. That setting
    // stays on the service, so later events that read the flow will also report it.
    analyticsService.setFlow(StateMachineFlowType.Purchases)
    analyticsService.trackEvent(BookingAddFoodAnalyticsEvent(flow = analyticsService.getFlow()))
}
