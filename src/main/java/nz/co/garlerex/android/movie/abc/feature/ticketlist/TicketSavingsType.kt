/*
 * Names three ticket saving kinds by integer code; fromInt maps a code back, falling back to
 * SPECIAL_PRICE for unknown codes.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

enum class TicketSavingsType(val discountType: Int) {
    SPECIAL_PRICE(0),
    PRICE_CENTS_OFF(1),
    PERCENTAGE_OFF(2);

    companion object {
        fun fromInt(value: Int) = values().associateBy(TicketSavingsType::discountType).getOrElse(value, { SPECIAL_PRICE })
    }
}
