/*
 * Wraps a single nullable quantity that has no date attached.
 */
package nz.co.garlerex.android.movie.mobileApi.models.concessions

data class IndefiniteLimitEntity(
    val quantityAvailable: Int?
)
