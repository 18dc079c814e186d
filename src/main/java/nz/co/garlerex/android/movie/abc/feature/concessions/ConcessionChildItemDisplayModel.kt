/*
 * Display data for a concession child item, with its price in cents.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions

data class ConcessionChildItemDisplayModel(
        val quantity: Int,
        val description: String,
        val priceInCents: Int
) {
    companion object {
        const val DO_NOT_SHOW_QUANTITY = 0
    }
}
