/*
 * Tracks the payment step: a continue event naming the chosen payment option, and on completion a
 * booking event followed by a revenue record. The public trackBookingComplete only hands the view
 * model's analyticsService to the private one. The private one draws the ticket count, days ahead
 * and order total from the OrderState and looks up the cinema's currency through the injector.
 */
@file:JvmName("VistaAnalytics_ViewModelExtensionsKt")
@file:JvmMultifileClass

package nz.co.garlerex.android.movie.abc.analytics

import nz.co.garlerex.android.movie.abc.appservice.CinemaService
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.PaymentOptionsListViewModelImpl
import nz.co.garlerex.android.movie.abc.utils.DateUtils
import kotlin.math.pow

/**
 * Sends the booking event first and revenue second, so revenue is only attempted after the event
 * is tracked.
 */
private fun trackBookingComplete(service: IAnalyticsService, state: OrderState, concessionCount: Int, isLoyaltyMember: Boolean) {
    // Read once, so the booking event carries the flow that is current when the call starts.
    val flow = service.getFlow()

    // Days between today and the selected date, as computed by DateUtils.
    val daysFromToday = DateUtils.daysFromToday(state.currentlySelectedDate)
    // Counts selected tickets, so one session with three tickets reports 3.
    val sessionCount = state.getSelectedTickets().size

    // Maps the flag to the label the analytics backend receives.
    val membership = when (isLoyaltyMember) {
        true -> "Loyalty Member"
        false -> "Guest"
    }

    service.trackEvent(BookingCompleteAnalyticsEvent(flow, daysFromToday, sessionCount, concessionCount, membership))

    // Converts cents to dollars by multiplying by 0.01, e.g. 1250 cents becomes 12.5. The result
    // is a Double, so small rounding error is possible.
    val priceInDollars = state.getOrderTotalWithBookingFeeInCents() * 10.0.pow(-2)

    // Revenue is only tracked when the cinema lookup finds a cinema with a currency code;
    // otherwise nothing is sent and no error is raised. This is a synchronous lookup through the
    // injector on the calling thread.
    Injection.getInjector().getInstance(CinemaService::class.java).getCinemaForIdSync(state.getCinemaId())?.currencyCode?.let {
        // it is the currency code; the amount is the dollar value computed above.
        service.trackRevenue(priceInDollars, it)
    }
}

// Payment options
fun PaymentOptionsListViewModelImpl.trackPayNow(paymentOptionType: String) {
    // paymentOptionType goes out unchanged as paymentType.
    analyticsService.trackEvent(PaymentContinueAnalyticsEvent(flow = analyticsService.getFlow(), paymentType = paymentOptionType))
}

fun PaymentOptionsListViewModelImpl.trackBookingComplete(orderState: OrderState, concessionCount: Int, isLoyaltyMember: Boolean) {
    // With four arguments this calls the private top-level function, not this three-argument
    // extension, so it does not recurse.
    trackBookingComplete(analyticsService, orderState, concessionCount, isLoyaltyMember)
}
