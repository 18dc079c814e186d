package unnamed

/**
 * The order as the v1 ticketing API returns it (seat selection and session seat data). Money is in
 * whole cents; Sessions and Concessions are null when the server sends none.
 * Every field has a default, so Gson fills a missing field with it.
 */
data class OrderV1Entity(
    var UserSessionId: String = "",
    var CinemaId: String = "",
    var BookingFeeValueCents: Int = 0,
    var Sessions: List<OrderSessionV1Entity>? = null,
    var Concessions: Array<OrderConcessionItem>? = null,
    var SuggestedDeals: List<OrderSuggestedDealV1Entity> = emptyList()
)
