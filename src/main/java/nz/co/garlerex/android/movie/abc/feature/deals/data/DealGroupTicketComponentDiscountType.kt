/*
 * Maps the server's integer discount codes to constants. fromInt compares each constant's value in
 * declaration order, so code 2 yields PERCENTAGE_OFF and an unlisted code such as 9 yields null.
 */
package nz.co.garlerex.android.movie.abc.feature.deals.data

/**
 * How a deal component lowers an item's price: to a special price, by a percentage, by an amount
 * in cents (the codes of ConcessionDiscountInfo), or by a reduction of the item price that the app does not offer.
 */
enum class DealGroupTicketComponentDiscountType(val value: Int) {
    NONE(0),
    SPECIAL_PRICE(1),
    PERCENTAGE_OFF(2),
    PRICE_CENTS_OFF(3),
    ITEM_PRICE_REDUCTION(4);

    companion object {
        /** Null for a code that is not listed. */
        fun fromInt(value: Int): DealGroupTicketComponentDiscountType? = values().firstOrNull { it.value == value }
    }
}
