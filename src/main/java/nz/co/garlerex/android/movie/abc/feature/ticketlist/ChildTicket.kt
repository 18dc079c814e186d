package nz.co.garlerex.android.movie.abc.feature.ticketlist

/**
 * A ticket that comes inside a package ticket; quantity is kept as the server's string.
 */
data class ChildTicket(
    val description: String?,
    val descriptionAlt: String?,
    val ticketTypeCode: String,
    val quantity: String?
)
