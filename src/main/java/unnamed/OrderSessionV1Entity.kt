package unnamed

import nz.co.garlerex.android.movie.mobileApi.models.InSeatDeliveryFeeEntity

/** One session of a v1 order, with the tickets booked for it. */
data class OrderSessionV1Entity(
    var Id: String = "",
    var Tickets: List<OrderTicketV1Entity>? = null,
    var InSeatDeliveryFee: InSeatDeliveryFeeEntity? = null
)
