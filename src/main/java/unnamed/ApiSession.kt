package unnamed

/**
 * The session and its ticket types in a deal suggestions request.
 */
class ApiSession(
    val sessionId: Int?,
    val ticketTypes: Array<ApiSessionTicketType>
)
