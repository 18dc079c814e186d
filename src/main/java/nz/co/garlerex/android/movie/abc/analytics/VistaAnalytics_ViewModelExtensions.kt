package nz.co.garlerex.android.movie.abc.analytics

import nz.co.garlerex.android.movie.abc.appservice.CinemaService
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.concessions.base.ConcessionFooterViewModel
import nz.co.garlerex.android.movie.abc.feature.concessions.search.ConcessionSearchFragment
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.ConcessionPagerFragment
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.ConcessionWizardFragment
import nz.co.garlerex.android.movie.abc.feature.concessions.smartmodifiers.SmartModifierViewModel
import nz.co.garlerex.android.movie.abc.feature.foryouconcessions.ForYouConcessionItemViewModel
import nz.co.garlerex.android.movie.abc.feature.homepage.HomePageViewModelImpl
import nz.co.garlerex.android.movie.abc.feature.ratings.RatingServiceImpl
import nz.co.garlerex.android.movie.abc.feature.seatswap.SeatSwapViewModelImpl
import nz.co.garlerex.android.movie.abc.feature.socialsignon.login.viewmodel.SocialSignOnViewModelImpl
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.BookingConfirmationButtonBarViewModel
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryViewModel
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryViewModelImpl
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.PaymentOptionsListViewModelImpl
import nz.co.garlerex.android.movie.abc.feature.ticketlist.TicketListViewModel
import nz.co.garlerex.android.movie.abc.feature.watchlist.WatchListViewModelImpl
import nz.co.garlerex.android.movie.abc.feature.youtube.YoutubeActivity
import nz.co.garlerex.android.movie.abc.purchaseflow.PurchaseFlowViewModel
import nz.co.garlerex.android.movie.abc.statemachine.StateMachineFlowType
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.CinemaInformationViewModel
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.SimpleBookingCinemaInformationViewModel
import nz.co.garlerex.android.movie.abc.utils.DateUtils
import kotlin.math.pow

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
 * Sends the booking event first and revenue second, so revenue is only attempted after the event
 * is tracked.
 */
private fun trackBookingComplete(service: IAnalyticsService, state: OrderState, concessionCount: Int, isLoyaltyMember: Boolean) {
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
        service.trackRevenue(priceInDollars, it)
    }
}

/**
 * The payment type's raw value is normalised so the reported string matches the upper-case,
 * underscore form.
 */
private fun trackExpressPayment(service: IAnalyticsService, flow: String, isExpressPaymentAvailable: Boolean, paymentType: ExpressPaymentType) {
    service.trackEvent(ExpressPaymentAnalyticsEvent(flow, isExpressPaymentAvailable, paymentType.rawValue.normalizedForTracking()))
}

// HomePage
fun HomePageViewModelImpl.trackAdvertisementCarouselLoaded() {
    analyticsService.trackEvent(AdvertisementCarouselEvent())
}

// PurchaseFlow
fun PurchaseFlowViewModel.trackCinemaSelect() {
    analyticsService.trackEvent(CinemaSelectAnalyticsEvent(flow = analyticsService.getFlow()))
}

fun PurchaseFlowViewModel.trackFilmSelect(position: Int) {
    analyticsService.trackEvent(FilmSelectAnalyticsEvent(flow = analyticsService.getFlow(), position = position))
}

fun PurchaseFlowViewModel.trackSessionSelect(bookedDaysAdvance: Int) {
    analyticsService.trackEvent(SessionSelectAnalyticsEvent(flow = analyticsService.getFlow(), bookedDaysAdvance = bookedDaysAdvance))
}

fun PurchaseFlowViewModel.trackSeatsContinue(autoAllocationSeatChanged: Boolean) {
    analyticsService.trackEvent(SeatsContinueAnalyticsEvent(flow = analyticsService.getFlow(), autoAssignedSeatsChanged = autoAllocationSeatChanged))
}

fun PurchaseFlowViewModel.trackTicketsContinue() {
    analyticsService.trackEvent(TicketsContinueAnalyticsEvent(flow = analyticsService.getFlow()))
}

fun PurchaseFlowViewModel.trackConcessionFlowTypeSelectionContinue(concessionFlowType: String) {
    analyticsService.trackEvent(ConcessionFlowTypeContinueAnalyticsEvent(flow = analyticsService.getFlow(), concessionFlowType = concessionFlowType))
}

// Swap Seats
fun CinemaInformationViewModel.trackSwapSeatsOpened() {
    // Both cinema information view models share this helper, so both report the same open event.
    trackSwapSeatsOpenEvent(analyticsService)
}

fun SimpleBookingCinemaInformationViewModel.trackSwapSeatsOpened() {
    trackSwapSeatsOpenEvent(analyticsService)
}

fun SeatSwapViewModelImpl.trackSwapSeatsFinish() {
    analyticsService.trackEvent(SeatSwapContinueEvent())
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

// WatchList
fun WatchListViewModelImpl.trackWatchListOpened() {
    analyticsService.trackEvent(OpenWatchListEvent(flow = analyticsService.getFlow()))
}

fun WatchListViewModelImpl.trackWatchListItemSelected(filmId: String) {
    analyticsService.trackEvent(SelectWatchListItemEvent(flow = analyticsService.getFlow(), filmId = filmId))
}

// Social Sign on
fun SocialSignOnViewModelImpl.trackAdvertisementCarouselLoaded() {
    analyticsService.trackEvent(AdvertisementCarouselEvent())
}

// Youtube Activity
fun YoutubeActivity.trackFilmTrailerPlayed(filmId: String, filmTitle: String) {
    analyticsService.trackEvent(PlayFilmTrailerAnalyticsEvent(flow = analyticsService.getFlow(), filmId = filmId, filmTitle = filmTitle))
}
// Rating Swiping
fun RatingServiceImpl.trackFilmTrailerRatingSubmitted(filmId: String, filmTitle: String, liked: Boolean) {
    analyticsService.trackEvent(RateFilmTrailerAnalyticsEvent(flow = analyticsService.getFlow(), filmId = filmId, filmTitle = filmTitle, liked = liked))
}

// Payment options
fun PaymentOptionsListViewModelImpl.trackPayNow(paymentOptionType: String) {
    analyticsService.trackEvent(PaymentContinueAnalyticsEvent(flow = analyticsService.getFlow(), paymentType = paymentOptionType))
}

fun PaymentOptionsListViewModelImpl.trackBookingComplete(orderState: OrderState, concessionCount: Int, isLoyaltyMember: Boolean) {
    trackBookingComplete(analyticsService, orderState, concessionCount, isLoyaltyMember)
}

// Concessions
fun ForYouConcessionItemViewModel.trackForYouConcessionRemoved(isEnabled: Boolean) {
    // The flag is sent as isExpressPaymentAvailableOnDevice.
    analyticsService.trackEvent(ForYouConcessionRemovedAnalyticsEvent(isExpressPaymentAvailableOnDevice = isEnabled, flow = analyticsService.getFlow()))
}

fun ForYouConcessionItemViewModel.trackForYouConcessionAdded(isEnabled: Boolean) {
    analyticsService.trackEvent(ForYouConcessionAddedAnalyticsEvent(isExpressPaymentAvailableOnDevice = isEnabled, flow = analyticsService.getFlow()))
}

fun ConcessionFooterViewModel.trackConcessionAdd() {
    analyticsService.trackEvent(ConcessionItemAddAnalyticsEvent(flow = analyticsService.getFlow()))
}

fun ConcessionPagerFragment.trackConcessionTabSwitch() {
    analyticsService.trackEvent(ConcessionTabSwitchAnalyticsEvent(flow = analyticsService.getFlow()))
}

fun ConcessionSearchFragment.trackConcessionSearch() {
    analyticsService.trackEvent(ConcessionSearchAnalyticsEvent(flow = analyticsService.getFlow()))
}

fun ConcessionWizardFragment.trackConcessionContinue(hasConcession: Boolean) {
    analyticsService.trackEvent(ConcessionContinueAnalyticsEvent(flow = analyticsService.getFlow(), hasConcession = hasConcession))
}

// Summary
fun BookingConfirmationButtonBarViewModel.trackBookingAddFood() {
    // The flow is set before it is read, so this event always reports Purchases. That setting
    // stays on the service, so later events that read the flow will also report it.
    analyticsService.setFlow(StateMachineFlowType.Purchases)
    analyticsService.trackEvent(BookingAddFoodAnalyticsEvent(flow = analyticsService.getFlow()))
}

fun OrderSummaryViewModelImpl.trackSummaryConcessionEdit() {
    analyticsService.trackEvent(SummaryConcessionEditAnalyticsEvent(flow = analyticsService.getFlow()))
}

fun OrderSummaryViewModel.trackSummaryContinue(hasConcession: Boolean) {
    analyticsService.trackEvent(SummaryContinueAnalyticsEvent(flow = analyticsService.getFlow(), hasConcession = hasConcession))
}

fun OrderSummaryViewModel.trackConcessionDeliveryChoice(deliveryChoice: Boolean, concessionFlowType: String) {
    analyticsService.trackEvent(ConcessionDeliveryChoiceAnalyticsEvent(flow = analyticsService.getFlow(), isDeliveringConcessionsToSeat = deliveryChoice, concessionFlowType = concessionFlowType))
}
