/*
 * Binds one watch list card and sends its taps, with the film id, to WatchListListener.
 */
package nz.co.garlerex.android.movie.abc.feature.watchlist

import androidx.recyclerview.widget.RecyclerView
import nz.co.garlerex.android.movie.abc.databinding.ListItemFilmWatchlistBinding

/**
 * One watch list card; the listeners are set again on every bind, so a recycled card reports the
 * film it now shows.
 */
class WatchListHolder(
    private val binding: ListItemFilmWatchlistBinding,
    private val listener: WatchListListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: WatchListViewData) {
        binding.viewData = item
        // Applies the new data now rather than at the next frame, so a recycled card shows the
        // right film.
        binding.executePendingBindings()
        binding.root.setOnClickListener { listener.onFilmClicked(item.filmId) }
        binding.watchlistButton.setOnClickListener {
            // Reads the checked state at tap time, so the listener gets what the button shows
            // then.
            listener.onWatchlistButtonClicked(binding.watchlistButton.isChecked, item.filmId)
        }
    }
}
