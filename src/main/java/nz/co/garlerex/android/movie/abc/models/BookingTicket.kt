/*
 * Prices a ticket line in cents by multiplying the unit price by quantity.
 */
package nz.co.garlerex.android.movie.abc.models

data class BookingTicket(
        var description: String,
        var priceInCents: Long = 0,
        var loyaltyPointsCost: Double = 0.0,
        var quantity: Int = 1,
        var bookingFeeCents: Long = 0
) {
    fun calculateFinalPriceInCents() = (quantity * priceInCents).toInt()

    /**
     * The booking fee is added per unit before multiplying, so 1500 plus 100 at quantity 2 gives
     * 3200.
     */
    fun calculateFinalPriceInclusiveInCents() = ((priceInCents + bookingFeeCents) * quantity).toInt()
}
