/*
 * An in-seat delivery fee as a price type and three cent amounts.
 */
package nz.co.garlerex.android.movie.mobileApi.models

data class InSeatDeliveryFeeEntity(
        val priceType: Int,
        val fixedPriceInCents: Int,
        val priceInCents: Int,
        val FinalPriceInCents: Int)
