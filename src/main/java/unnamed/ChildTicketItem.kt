package unnamed

/**
 * A stored ticket inside a package ticket; quantity is kept as the server's string.
 */
data class ChildTicketItem(
    val description: String?,
    val descriptionAlt: String?,
    val ticketTypeCode: String?,
    val quantity: String?
)
