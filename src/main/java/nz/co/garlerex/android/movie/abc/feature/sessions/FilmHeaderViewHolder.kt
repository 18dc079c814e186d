package nz.co.garlerex.android.movie.abc.feature.sessions

import androidx.recyclerview.widget.RecyclerView
import nz.co.garlerex.android.movie.abc.databinding.FilmSessionsDetailsBinding

/**
 * The film details row above a film's sessions; its rating and watch list controls report to the
 * list's listener.
 */
class FilmHeaderViewHolder(val binding: FilmSessionsDetailsBinding, listener: SessionAdapterListener) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.ratingContainer.movieRating.setOnClickListener { listener.onMovieRatingClicked() }
        binding.ratingContainer.trailerRating.setOnClickListener { listener.onTrailerRatingClicked() }
        binding.headerContainer.watchlistButton.setOnClickListener {
            listener.onMovieBookmarkChecked(binding.headerContainer.watchlistButton.isChecked)
        }
    }
}
