package nz.co.garlerex.android.movie.abc.feature.ticketlist

/**
 * A concession that comes inside a package ticket.
 */
data class ChildConcessionItem(
    val id: String,
    val headOfficeItemCode: String?,
    val description: String?,
    val descriptionAlt: String?,
    val extendedDescription: String?,
    val extendedDescriptionAlt: String?,
    val quantity: Int?
)
