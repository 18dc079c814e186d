package unnamed

/**
 * A concession item, with its child items, in a deal suggestions request.
 */
class ApiConcession(
    val itemId: String?,
    val quantity: Int?,
    val parentSaleItemId: String?,
    val childAlternateItems: Array<ApiConcession>
)
