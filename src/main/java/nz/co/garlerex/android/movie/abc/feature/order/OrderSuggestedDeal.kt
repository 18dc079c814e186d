package nz.co.garlerex.android.movie.abc.feature.order

/**
 * excludesExistingDealsAvailable is the only mutable field and starts null; dealImageId uses the
 * id when hopk is empty.
 */
data class OrderSuggestedDeal(
    val id: String,
    val description: String?,
    val isSeasonPass: Boolean,
    val isTicketUpgrade: Boolean,
    val limitPerOrder: Int?,
    val requiresLoyalty: Boolean,
    val requiresVoucher: Boolean,
    val excludesExistingDeals: Boolean,
    var excludesExistingDealsAvailable: Int? = null,
    val hopk: String
) {
    // Uses hopk when it is set, otherwise the deal id
    val dealImageId get() = hopk.takeIf { it.isNotEmpty() } ?:  id
}
