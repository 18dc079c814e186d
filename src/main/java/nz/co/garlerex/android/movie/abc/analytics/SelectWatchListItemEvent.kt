/*
 * Reports a watchlist item pick, with the flow and film id; both name and properties are computed
 * on each access.
 */
package nz.co.garlerex.android.movie.abc.analytics

class SelectWatchListItemEvent(val flow: String, val filmId: String) : VistaAnalyticsEvent {
    override val properties: Map<String,Any>
        get() = mapOf("Flow" to flow, "Film Id" to filmId)

    override val name: String
        get() = "Watchlist Item Select"
}
