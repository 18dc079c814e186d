/*
 * Holds a ticket saving's type with optional special price, amount off, percentage and saving.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

data class TicketDiscountPriceCalculation(
    val discountType: TicketSavingsType,
    val specialPriceInCents: Int? = null,
    val priceOffInCents: Int? = null,
    val percentageOff: Double? = null,
    val amountSavedInCents: Int? = null
)
