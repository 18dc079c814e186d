/*
 * Holds the image, session id and start time text for a watch-now row.
 */
package nz.co.garlerex.android.movie.abc.feature.homepage

data class WatchNowSession(
    val image: String,
    val sessionId: String,
    val startTime: String
)
