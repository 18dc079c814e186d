/*
 * Describes a deal suggested for an order, with its per-order limit and any loyalty or voucher it
 * requires.
 */
package nz.co.garlerex.android.framework.service.responses

data class OrderSuggestedDealV2Entity(
        val id: String,
        val description: String,
        val isSeasonPass: Boolean,
        val isTicketUpgrade: Boolean,
        val limitPerOrder: Int,
        val requiresLoyalty: Boolean,
        val requiresVoucher: Boolean,
        val excludesExistingDeals: Boolean,
        val excludesExistingDealsAvailable: Int,
        val hopk: String?
)
