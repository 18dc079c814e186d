/*
 * Wires the film details header of a sessions list to the list's listener, and opens a film's
 * trailer so it can be rated. The holder only connects clicks and keeps no state.
 * playTrailerToRate loads the film, then clicks its play icon on the main thread.
 */
package nz.co.garlerex.android.movie.abc.feature.sessions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import nz.co.garlerex.android.movie.abc.databinding.FilmSessionsDetailsBinding
import nz.co.garlerex.android.movie.abc.feature.films.FilmRepository
import nz.co.garlerex.android.movie.abc.feature.youtube.PlayIcon
import unnamed.Logger

/**
 * The film details row above a film's sessions; its rating and watch list controls report to the
 * list's listener.
 */
class FilmHeaderViewHolder(val binding: FilmSessionsDetailsBinding, listener: SessionAdapterListener) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.ratingContainer.movieRating.setOnClickListener { listener.onMovieRatingClicked() }
        binding.ratingContainer.trailerRating.setOnClickListener { listener.onTrailerRatingClicked() }
        // isChecked is read when the click arrives rather than captured when the holder is built.
        binding.headerContainer.watchlistButton.setOnClickListener {
            listener.onMovieBookmarkChecked(binding.headerContainer.watchlistButton.isChecked)
        }
    }
}

/**
 * What a tap on the header's trailer rating does: a trailer is rated at its end, so the film's trailer opens from
 * the list's screen, as the film's play icon opens it, where the film has one.
 */
fun playTrailerToRate(filmRepository: FilmRepository, filmId: String, list: View): Disposable =
    filmRepository.getFilmById(filmId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(onError = { Logger.e(it) }, onSuccess = { film ->
            val playIcon = PlayIcon.buildPlayIcon(film)
            if (playIcon.isShowIcon) playIcon.onClickListener.onClick(list)
        })
