/*
 * Pairs a date string with the nullable quantity available on that date.
 */
package nz.co.garlerex.android.movie.mobileApi.models.concessions

data class ConcessionDailySellingLimitEntity(
    val date: String?,
    val quantityAvailable: Int?
)
