/*
 * Converts an integer code into a delivery option: 1, 2 and 3 map to named options, and every
 * other value becomes UNKNOWN.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation

enum class DeliveryOption {
    UNKNOWN,
    DELIVERY,
    PICKUP,
    ANY,
    FORCED;

    companion object {

        /**
         * FORCED is never returned by this mapping, so callers can only get it by using the
         * constant directly.
         */
        fun getMappedDeliveryOption(value: Int): DeliveryOption {
            return when (value) {
                1 -> DELIVERY
                2 -> PICKUP
                3 -> ANY
                else -> UNKNOWN
            }
        }
    }
}
