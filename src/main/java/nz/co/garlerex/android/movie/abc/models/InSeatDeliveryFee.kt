/*
 * Holds the in-seat delivery fee in cents and builds it from the API entity. nonZeroPrice picks
 * the first non-zero of the three prices: final 0, price 350 and fixed 500 give 350, and all zeros
 * give null.
 */
package nz.co.garlerex.android.movie.abc.models

import nz.co.garlerex.android.movie.mobileApi.models.InSeatDeliveryFeeEntity

/** The fee for delivering food and drink to the seat, as the server prices it. */
data class InSeatDeliveryFee(
        val priceType: Int,
        val fixedPriceInCents: Int,
        val priceInCents: Int,
        val finalPriceInCents: Int
) {
    /** The final price, else the price, else the fixed price: the first that is not zero, or null. */
    val nonZeroPrice: Long?
        get() = listOf(finalPriceInCents, priceInCents, fixedPriceInCents).firstOrNull { it != 0 }?.toLong()

    companion object {
        // A null entity gives null rather than a zero fee.
        fun convert(entity: InSeatDeliveryFeeEntity?): InSeatDeliveryFee? = entity?.let {
            InSeatDeliveryFee(it.priceType, it.fixedPriceInCents, it.priceInCents, it.FinalPriceInCents)
        }
    }
}
