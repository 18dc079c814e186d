/*
 * Carries the message and the cancel and okay button texts of one alert.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.seat

data class AlertComponents(
    val message: String,
    val cancel: String,
    val okay: String,
)
