package unnamed

/**
 * A ticket type and its count in a deal suggestions request.
 */
data class ApiSessionTicketType(
    val ticketTypeCode: String?,
    val quantity: Int?
)
