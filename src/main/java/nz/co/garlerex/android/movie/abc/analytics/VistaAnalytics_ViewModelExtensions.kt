@file:JvmName("VistaAnalytics_ViewModelExtensionsKt")
@file:JvmMultifileClass

package nz.co.garlerex.android.movie.abc.analytics

import nz.co.garlerex.android.movie.abc.feature.concessions.smartmodifiers.SmartModifierViewModel
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryViewModel
import nz.co.garlerex.android.movie.abc.feature.ticketlist.TicketListViewModel
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.CinemaInformationViewModel
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.SimpleBookingCinemaInformationViewModel

/**
 * Upper-cases with the default locale and swaps spaces for underscores, e.g. "Apple Pay" becomes
 * "APPLE_PAY"; other whitespace is left alone.
 */
fun String.normalizedForTracking(): String {
    return this.toUpperCase().replace(" ", "_")
}

private fun trackSwapSeatsOpenEvent(service: IAnalyticsService) {
    service.trackEvent(OpenSeatSwapEvent())
}

/**
 * The payment type's raw value is normalised so the reported string matches the upper-case,
 * underscore form.
 */
private fun trackExpressPayment(service: IAnalyticsService, flow: String, isExpressPaymentAvailable: Boolean, paymentType: ExpressPaymentType) {
    service.trackEvent(ExpressPaymentAnalyticsEvent(flow, isExpressPaymentAvailable, paymentType.rawValue.normalizedForTracking()))
}

// Swap Seats
fun CinemaInformationViewModel.trackSwapSeatsOpened() {
    // Both cinema information view models share this helper, so both report the same open event.
    trackSwapSeatsOpenEvent(analyticsService)
}

fun SimpleBookingCinemaInformationViewModel.trackSwapSeatsOpened() {
    trackSwapSeatsOpenEvent(analyticsService)
}

// Smart Modifiers
fun SmartModifierViewModel.trackToggleItemOnSide(isOn: Boolean, itemId: String) {
    // On and off are separate event types, not one event with a flag.
    if (isOn) {
        // The item id is sent in the field named modifiedItemName.
        analyticsService.trackEvent(EditSmartModifierOnSideOnEvent(flow = analyticsService.getFlow(), modifiedItemName = itemId))
    } else {
        analyticsService.trackEvent(EditSmartModifierOnSideOffEvent(flow = analyticsService.getFlow(), modifiedItemName = itemId))
    }
}

fun SmartModifierViewModel.trackToggleItemExtra(isOn: Boolean, itemId: String) {
    // On and off are separate event types, not one event with a flag.
    if (isOn) {
        analyticsService.trackEvent(EditSmartModifierExtraOnEvent(flow = analyticsService.getFlow(), modifiedItemName = itemId))
    } else {
        analyticsService.trackEvent(EditSmartModifierExtraOffEvent(flow = analyticsService.getFlow(), modifiedItemName = itemId))
    }
}

fun SmartModifierViewModel.trackItemRemove(itemId: String) {
    analyticsService.trackEvent(EditSmartModifierRemoveEvent(flow = analyticsService.getFlow(), modifiedItemName = itemId))
}

fun SmartModifierViewModel.trackItemAddBack(itemId: String) {
    analyticsService.trackEvent(EditSmartModifierAddBackEvent(flow = analyticsService.getFlow(), modifiedItemName = itemId))
}

// Ticket list
fun TicketListViewModel.trackTicketsSignIn() {
    analyticsService.trackEvent(TicketsSignInAnalyticsEvent(flow = analyticsService.getFlow()))
}

fun TicketListViewModel.trackTeaserTicketSignIn() {
    analyticsService.trackEvent(TeaserTicketSignInAnalyticsEvent(flow = analyticsService.getFlow()))
}

// Summary
fun OrderSummaryViewModel.trackSummaryContinue(hasConcession: Boolean) {
    analyticsService.trackEvent(SummaryContinueAnalyticsEvent(flow = analyticsService.getFlow(), hasConcession = hasConcession))
}

fun OrderSummaryViewModel.trackConcessionDeliveryChoice(deliveryChoice: Boolean, concessionFlowType: String) {
    analyticsService.trackEvent(ConcessionDeliveryChoiceAnalyticsEvent(flow = analyticsService.getFlow(), isDeliveringConcessionsToSeat = deliveryChoice, concessionFlowType = concessionFlowType))
}
