/*
 * Holds one ticket of an order, made either from a ticket type or by merging server ticket data
 * into a local ticket.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

import java.util.UUID
import nz.co.garlerex.android.movie.abc.feature.order.OrderTicketDetail

data class Ticket(
    val id: String,
    val orderId: String,
    val priceInCents: Int,
    var barcode: String?,
    var dealDefinitionId: String?,
    val type: TicketType,
    var pin: String? = null,
    val bookingFeeInCents: Int?,
    val savedInCents: Int?
) {
    /**
     * The server copy supplies id, price, deal and fee figures, while the local ticket keeps its
     * order id, barcode, type and pin.
     */
    constructor(serverOrderTicket: OrderTicketDetail, orderTicket: Ticket) : this(
        serverOrderTicket.id,
        orderTicket.orderId,
        serverOrderTicket.priceInCents,
        orderTicket.barcode,
        serverOrderTicket.dealDefinitionId,
        orderTicket.type,
        orderTicket.pin,
        serverOrderTicket.bookingFeeInCents,
        serverOrderTicket.savedInCents
    )

    /**
     * A null id gets a random UUID, and the deal id and pin start null.
     */
    constructor(
        orderId: String,
        ticketType: TicketType,
        id: String? = null
    ) : this(
        id ?: UUID.randomUUID().toString(),
        orderId,
        ticketType.priceInCents.toInt(),
        ticketType.optionalBarcode,
        null,
        ticketType,
        null,
        ticketType.bookingFeeCents,
        ticketType.amountSavedInCents
    )
}
