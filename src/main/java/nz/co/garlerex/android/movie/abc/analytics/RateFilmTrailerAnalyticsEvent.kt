/*
 * Builds the trailer rating event with its property map fixed once at construction, rather than
 * rebuilt on each read.
 */
package nz.co.garlerex.android.movie.abc.analytics

class RateFilmTrailerAnalyticsEvent(flow: String, filmId: String, filmTitle: String, liked: Boolean) : VistaAnalyticsEvent {
    override val properties: Map<String, Any>
    override val name: String = "Rate Film Trailer"

    init {
        // Turns the liked flag into a label, so true is sent as "Like" and false as "Dislike".
        val likeValue = if (liked) "Like" else "Dislike"
        properties = mapOf(
            "Flow" to flow,
            "Film Id" to filmId,
            "Film Title" to filmTitle,
            "Rating" to likeValue
        )
    }
}
