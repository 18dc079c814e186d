/*
 * Implemented by the fragment; WatchListHolder calls it with the film id of the tapped card.
 */
package nz.co.garlerex.android.movie.abc.feature.watchlist

/**
 * Told when a watch list card or its bookmark button is tapped.
 */
interface WatchListListener {
    fun onFilmClicked(filmId: String)
    fun onWatchlistButtonClicked(isChecked: Boolean, filmId: String)
}
