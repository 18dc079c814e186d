/*
 * Shows watch list films in a RecyclerView. Lists handed to this ListAdapter are compared using
 * DIFF_CALLBACK. Each row gets its own inflated binding inside a WatchListHolder, and every holder
 * shares the one listener passed in.
 */
package nz.co.garlerex.android.movie.abc.feature.watchlist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import nz.co.garlerex.android.movie.abc.databinding.ListItemFilmWatchlistBinding

class WatchListAdapter(private val listener: WatchListListener) : ListAdapter<WatchListViewData, WatchListHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: WatchListHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WatchListHolder {
        // Passing false for attachToParent lets the RecyclerView attach the row itself.
        val binding = ListItemFilmWatchlistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WatchListHolder(binding, listener)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<WatchListViewData>() {
            // Rows with the same filmId count as one item, so a changed film is updated in place
            // rather than removed and re-added.
            override fun areItemsTheSame(oldItem: WatchListViewData, newItem: WatchListViewData): Boolean {
                return oldItem.filmId == newItem.filmId
            }

            override fun areContentsTheSame(oldItem: WatchListViewData, newItem: WatchListViewData): Boolean {
                // Relies on data class equality, so any changed field triggers a rebind.
                return oldItem == newItem
            }
        }
    }
}
