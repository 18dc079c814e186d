/*
 * Computes a concession's price under a deal component from the component's discount type: a fixed
 * special price, an amount in cents taken off, or a percentage taken off.
 */
package nz.co.garlerex.android.movie.abc.ui.utils

import kotlin.math.roundToInt
import nz.co.garlerex.android.movie.abc.feature.deals.data.ConcessionDealComponent
import nz.co.garlerex.android.movie.abc.feature.deals.data.DealGroupTicketComponentDiscountType

/**
 * The price of an item of [priceInCents] under the deal component, never below zero; null when
 * the component's discount type gives no price.
 */
fun getDealPriceInCent(priceInCents: Int, component: ConcessionDealComponent): Int? {
    val price = when (component.discountType) {
        DealGroupTicketComponentDiscountType.SPECIAL_PRICE -> component.discountValue.roundToInt()
        DealGroupTicketComponentDiscountType.PRICE_CENTS_OFF -> priceInCents - component.discountValue.roundToInt()
        // Example: 500 cents at 20 percent off gives 500 × 80 / 100 = 400. For cents off, 200
        // cents minus 250 gives -50, which the clamp below turns into 0.
        DealGroupTicketComponentDiscountType.PERCENTAGE_OFF -> (priceInCents * (100 - component.discountValue) / 100).roundToInt()
        else -> return null
    }
    return maxOf(price, 0)
}
