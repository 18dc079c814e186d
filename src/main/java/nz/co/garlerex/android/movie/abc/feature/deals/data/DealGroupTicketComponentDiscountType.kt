package nz.co.garlerex.android.movie.abc.feature.deals.data

/**
 * How a deal component's price is discounted, by the server's numeric code.
 */
enum class DealGroupTicketComponentDiscountType(val value: Int) {
    NONE(0),
    FIXED_PRICE(1),
    PERCENT_OFF(2),
    PRICE_OFF(3),
    ITEM_PRICE_REDUCTION(4);

    companion object {
        /**
         * Null for a code that is not known here.
         */
        fun fromInt(value: Int): DealGroupTicketComponentDiscountType? = values().firstOrNull { it.value == value }
    }
}
