package nz.co.garlerex.android.movie.abc.feature.watchlist

/**
 * A page the watch list asks to open.
 */
sealed class WatchlistNavigation {
    /** The sessions of the chosen film. */
    data class MovieSessionList(val filmId: String) : WatchlistNavigation()
}
