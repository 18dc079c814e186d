/*
 * Immutable holder for one child ticket's codes, description and deal reference, with its prices
 * and tax in cents.
 */
package nz.co.garlerex.android.framework.service.responses

data class OrderChildTicketV2Entity(
        val ticketTypeCode: String,
        val ticketCode: String,
        val description: String,
        val finalPriceInCents: Int,
        val originalPriceInCents: Int,
        val taxInCents: Int,
        val dealDefinitionId: String,
        val dealDescription: String
)
