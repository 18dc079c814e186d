package unnamed

/** A deal the v1 order suggests; a deal without an id is dropped when mapped. */
data class OrderSuggestedDealV1Entity(
    val id: String? = null,
    val description: String? = null,
    val isSeasonPass: Boolean = false,
    val isTicketUpgrade: Boolean = false,
    val limitPerOrder: Int? = null,
    val requiresLoyalty: Boolean = false,
    val requiresVoucher: Boolean = false,
    val excludesExistingDeals: Boolean = false,
    val excludesExistingDealsAvailable: Int? = null,
    val hopk: String? = null
)
