/*
 * Immutable result of a loyalty price calculation; amounts are in cents, all but type nullable.
 */
package nz.co.garlerex.android.movie.mobileApi.models

data class LoyaltyPriceCalculationApiEntity(
    val type: Int,
    val specialPriceInCents: Int?,
    val priceOffInCents: Int?,
    val percentageOff: Double?,
    val amountSavedInCents: Int?
)
