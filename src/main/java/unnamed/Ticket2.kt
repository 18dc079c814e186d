package unnamed

/**
 * The storage copy of a chosen ticket (one row of the "tickets" table). Money is in whole cents.
 */
data class Ticket2(
    val id: String,
    val ticketTypeId: String,
    val priceCents: Int,
    val barcode: String?,
    val dealDefinitionId: String?,
    val orderId: String,
    val pin: String?,
    val amountSavedCents: Int?
)
