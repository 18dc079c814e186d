/*
 * Bundles the pickup and delivery filters, cinema, loyalty session and operator code for a
 * concession recommendation request; the companion holds string keys for several fields.
 */
package nz.co.garlerex.android.movie.mobileApi.models

data class ConcessionRecommendationRequest(
    val excludeUnavailablePickup : Boolean,
    val excludeUnavailableDelivery : Boolean,
    val cinemaId: String,
    val loyaltySessionToken: String,
    val cinemaOperatorCode: String?
) {

    /**
     * Each key string equals the name of the property it matches.
     */
    companion object {
        const val EXCLUDE_UNAVAILABLE_PICKUP_KEY: String = "excludeUnavailablePickup"
        const val EXCLUDE_UNAVAILABLE_DELIVERY_KEY: String = "excludeUnavailableDelivery"
        const val CINEMA_ID_KEY: String = "cinemaId"
        const val CINEMA_OPERATOR_CODE_KEY: String = "cinemaOperatorCode"

    }
}
