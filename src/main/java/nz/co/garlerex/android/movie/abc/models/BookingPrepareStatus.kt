/*
 * Maps integer status codes from the backend to booking preparation states through a linear lookup
 * over the enum values.
 */
package nz.co.garlerex.android.movie.abc.models

enum class BookingPrepareStatus(private val backendValue: Int) {
    UNKNOWN(0),
    NOT_STARTED(1),
    STARTED(2),
    MADE(3),
    COLLECTED(4),
    CANCELLED(5),
    DELIVERED(6);

    companion object {
        /**
         * Returns null for null input or an unmatched code; 3 gives MADE, 0 gives UNKNOWN and 7
         * gives null.
         */
        fun mapFromBackend(integer: Int?): BookingPrepareStatus? {
            if (integer != null) {
                for (value in values()) {
                    if (value.backendValue == integer) {
                        return value
                    }
                }
            }
            return null
        }
    }
}
