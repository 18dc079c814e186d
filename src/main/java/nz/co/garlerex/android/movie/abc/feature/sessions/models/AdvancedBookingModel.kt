/*
 * Holds a single message string for an advanced booking.
 */
package nz.co.garlerex.android.movie.abc.feature.sessions.models

data class AdvancedBookingModel(
        val message: String
)
