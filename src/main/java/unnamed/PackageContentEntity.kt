package unnamed

/**
 * The stored content of a package ticket; either list may be null.
 */
data class PackageContentEntity(
    val concessions: List<ChildConcessionItemEntity>? = null,
    val tickets: List<ChildTicketItem>? = null
)
