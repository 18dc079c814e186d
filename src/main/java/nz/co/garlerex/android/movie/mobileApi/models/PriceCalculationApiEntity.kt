/*
 * Pricing result: a required integer type with optional cent amounts and a fractional percentage.
 */
package nz.co.garlerex.android.movie.mobileApi.models

data class PriceCalculationApiEntity(
    val type: Int,
    val specialPriceInCents: Int?,
    val priceOffInCents: Int?,
    val percentageOff: Double?,
    val amountSavedInCents: Int?
)
