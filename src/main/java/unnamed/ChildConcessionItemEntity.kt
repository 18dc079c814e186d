package unnamed

/**
 * A stored concession inside a package ticket.
 */
data class ChildConcessionItemEntity(
    val id: String?,
    val headOfficeItemCode: String?,
    val description: String?,
    val descriptionAlt: String?,
    val extendedDescription: String?,
    val extendedDescriptionAlt: String?,
    val quantity: Int?
)
