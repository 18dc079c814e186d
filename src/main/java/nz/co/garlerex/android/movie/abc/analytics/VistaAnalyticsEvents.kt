/*
 * Defines the event interface and one class per event. Each class fixes a display name and builds
 * a read-only property map from its constructor arguments, once, at construction. trackEvent
 * implementations read the name and properties; the map keys are the labels each value is tracked
 * under.
 */
package nz.co.garlerex.android.movie.abc.analytics

/**
 * An event for IAnalyticsService.trackEvent: its name and the properties sent with it.
 */
interface VistaAnalyticsEvent {
    val name: String
    val properties: Map<String, Any>
}

// The events the app's analytics calls send, each with the values its caller hands in.

class OpenSeatSwapEvent() : VistaAnalyticsEvent {
    /**
     * No constructor arguments, so the property map is always empty.
     */
    override val name = "Seat Swap Open"
    override val properties: Map<String, Any> = emptyMap()
}

/**
 * Like the seat swap open event, this is a name with no properties.
 */
class SeatSwapContinueEvent() : VistaAnalyticsEvent {
    override val name = "Seat Swap Continue"
    override val properties: Map<String, Any> = emptyMap()
}

/**
 * No properties; nothing about the carousel's contents is sent.
 */
class AdvertisementCarouselEvent() : VistaAnalyticsEvent {
    override val name = "Advertisement Carousel Loaded"
    override val properties: Map<String, Any> = emptyMap()
}

/**
 * No properties; the feedback text itself is not part of the event.
 */
class FeedbackSubmittedAnalyticsEvent() : VistaAnalyticsEvent {
    override val name = "Feedback Submitted"
    override val properties: Map<String, Any> = emptyMap()
}

/**
 * Five values keyed by display labels; daysFromToday goes under "Booked Days Advance", for example
 * 3 for a booking three days ahead.
 */
class BookingCompleteAnalyticsEvent(flow: String, daysFromToday: Int, sessionCount: Int, concessionCount: Int, membership: String) : VistaAnalyticsEvent {
    override val name = "Booking Complete"
    override val properties: Map<String, Any> = mapOf("Flow" to flow, "Booked Days Advance" to daysFromToday, "Session Count" to sessionCount, "Concession Count" to concessionCount, "Membership" to membership)
}

/**
 * The availability flag goes in as a Boolean, not as a string.
 */
class ExpressPaymentAnalyticsEvent(flow: String, isExpressPaymentAvailable: Boolean, paymentType: String) : VistaAnalyticsEvent {
    override val name = "Express Payment"
    override val properties: Map<String, Any> = mapOf("Flow" to flow, "Express Payment Available" to isExpressPaymentAvailable, "Payment Type" to paymentType)
}

/**
 * Only the current flow name is sent.
 */
class CinemaSelectAnalyticsEvent(flow: String) : VistaAnalyticsEvent {
    override val name = "Cinema Select"
    override val properties: Map<String, Any> = mapOf("Flow" to flow)
}

/**
 * Position is sent as the caller counts it; whether it starts at 0 or 1 is not fixed here.
 */
class FilmSelectAnalyticsEvent(flow: String, position: Int) : VistaAnalyticsEvent {
    override val name = "Film Select"
    override val properties: Map<String, Any> = mapOf("Flow" to flow, "Position" to position)
}

/**
 * Flow only, the same as the cinema select event.
 */
class TicketsContinueAnalyticsEvent(flow: String) : VistaAnalyticsEvent {
    override val name = "Tickets Continue"
    override val properties: Map<String, Any> = mapOf("Flow" to flow)
}

/**
 * Two strings: the flow and the concession flow type name.
 */
class ConcessionFlowTypeContinueAnalyticsEvent(flow: String, concessionFlowType: String) : VistaAnalyticsEvent {
    override val name = "Concession Flow Type Continue"
    override val properties: Map<String, Any> = mapOf("Flow" to flow, "Concession Flow Type" to concessionFlowType)
}

/**
 * The four smart modifier toggles and the remove and add-back pair share one shape: the flow plus
 * the modified item's name, differing only in event name.
 */
class EditSmartModifierOnSideOnEvent(flow: String, modifiedItemName: String) : VistaAnalyticsEvent {
    override val name = "Smart Modifier On Side On"
    override val properties: Map<String, Any> = mapOf("Flow" to flow, "Modified Item Name" to modifiedItemName)
}

class EditSmartModifierOnSideOffEvent(flow: String, modifiedItemName: String) : VistaAnalyticsEvent {
    override val name = "Smart Modifier On Side Off"
    override val properties: Map<String, Any> = mapOf("Flow" to flow, "Modified Item Name" to modifiedItemName)
}

/**
 * Same properties as the on-side events; only the name tells extra from on side.
 */
class EditSmartModifierExtraOnEvent(flow: String, modifiedItemName: String) : VistaAnalyticsEvent {
    override val name = "Smart Modifier Extra On"
    override val properties: Map<String, Any> = mapOf("Flow" to flow, "Modified Item Name" to modifiedItemName)
}

class EditSmartModifierExtraOffEvent(flow: String, modifiedItemName: String) : VistaAnalyticsEvent {
    override val name = "Smart Modifier Extra Off"
    override val properties: Map<String, Any> = mapOf("Flow" to flow, "Modified Item Name" to modifiedItemName)
}

/**
 * Same shape as the toggles; removing and adding back are told apart by name alone.
 */
class EditSmartModifierRemoveEvent(flow: String, modifiedItemName: String) : VistaAnalyticsEvent {
    override val name = "Smart Modifier Remove"
    override val properties: Map<String, Any> = mapOf("Flow" to flow, "Modified Item Name" to modifiedItemName)
}

class EditSmartModifierAddBackEvent(flow: String, modifiedItemName: String) : VistaAnalyticsEvent {
    override val name = "Smart Modifier Add Back"
    override val properties: Map<String, Any> = mapOf("Flow" to flow, "Modified Item Name" to modifiedItemName)
}

/**
 * Flow only; the teaser ticket sign-in below has the same shape under its own name.
 */
class TicketsSignInAnalyticsEvent(flow: String) : VistaAnalyticsEvent {
    override val name = "Tickets Sign In"
    override val properties: Map<String, Any> = mapOf("Flow" to flow)
}

class TeaserTicketSignInAnalyticsEvent(flow: String) : VistaAnalyticsEvent {
    override val name = "Teaser Ticket Sign In"
    override val properties: Map<String, Any> = mapOf("Flow" to flow)
}

/**
 * Unlike the seat swap events, this one carries the flow.
 */
class OpenWatchListEvent(flow: String) : VistaAnalyticsEvent {
    override val name = "Watchlist Open"
    override val properties: Map<String, Any> = mapOf("Flow" to flow)
}

/**
 * The film id and title are both sent as strings.
 */
class PlayFilmTrailerAnalyticsEvent(flow: String, filmId: String, filmTitle: String) : VistaAnalyticsEvent {
    override val name = "Play Film Trailer"
    override val properties: Map<String, Any> = mapOf("Flow" to flow, "Film Id" to filmId, "Film Title" to filmTitle)
}

/**
 * The payment type is a free string, not an enum.
 */
class PaymentContinueAnalyticsEvent(flow: String, paymentType: String) : VistaAnalyticsEvent {
    override val name = "Payment Continue"
    override val properties: Map<String, Any> = mapOf("Flow" to flow, "Payment Type" to paymentType)
}

/**
 * Takes the availability flag first and the flow second, the reverse of most events; because the
 * types differ, swapped arguments will not compile.
 */
class ForYouConcessionRemovedAnalyticsEvent(isExpressPaymentAvailableOnDevice: Boolean, flow: String) : VistaAnalyticsEvent {
    override val name = "For You Concession Removed"
    override val properties: Map<String, Any> = mapOf("Express Payment Available On Device" to isExpressPaymentAvailableOnDevice, "Flow" to flow)
}

/**
 * Same argument order as the removal event above.
 */
class ForYouConcessionAddedAnalyticsEvent(isExpressPaymentAvailableOnDevice: Boolean, flow: String) : VistaAnalyticsEvent {
    override val name = "For You Concession Added"
    override val properties: Map<String, Any> = mapOf("Express Payment Available On Device" to isExpressPaymentAvailableOnDevice, "Flow" to flow)
}

/**
 * Flow only; the item that was added is not recorded.
 */
class ConcessionItemAddAnalyticsEvent(flow: String) : VistaAnalyticsEvent {
    override val name = "Concession Item Add"
    override val properties: Map<String, Any> = mapOf("Flow" to flow)
}

/**
 * Flow only; which tab was chosen is not sent.
 */
class ConcessionTabSwitchAnalyticsEvent(flow: String) : VistaAnalyticsEvent {
    override val name = "Concession Tab Switch"
    override val properties: Map<String, Any> = mapOf("Flow" to flow)
}

/**
 * Flow only; the search text is not sent.
 */
class ConcessionSearchAnalyticsEvent(flow: String) : VistaAnalyticsEvent {
    override val name = "Concession Search"
    override val properties: Map<String, Any> = mapOf("Flow" to flow)
}

/**
 * hasConcession is sent under the plural key "Has Concessions".
 */
class ConcessionContinueAnalyticsEvent(flow: String, hasConcession: Boolean) : VistaAnalyticsEvent {
    override val name = "Concession Continue"
    override val properties: Map<String, Any> = mapOf("Flow" to flow, "Has Concessions" to hasConcession)
}

/**
 * Flow only.
 */
class BookingAddFoodAnalyticsEvent(flow: String) : VistaAnalyticsEvent {
    override val name = "Booking Add Food"
    override val properties: Map<String, Any> = mapOf("Flow" to flow)
}

/**
 * Flow only, the same shape as the booking add food event.
 */
class SummaryConcessionEditAnalyticsEvent(flow: String) : VistaAnalyticsEvent {
    override val name = "Summary Concession Edit"
    override val properties: Map<String, Any> = mapOf("Flow" to flow)
}

/**
 * Three values; the Boolean is keyed "Deliver To Seat".
 */
class ConcessionDeliveryChoiceAnalyticsEvent(flow: String, isDeliveringConcessionsToSeat: Boolean, concessionFlowType: String) : VistaAnalyticsEvent {
    override val name = "Concession Delivery Choice"
    override val properties: Map<String, Any> = mapOf("Flow" to flow, "Deliver To Seat" to isDeliveringConcessionsToSeat, "Concession Flow Type" to concessionFlowType)
}
