/*
 * Film sessions screen built on SessionsComponent. The film id and the optional cinema text travel
 * in the fragment arguments and set up the view model when it is created; the film id is read
 * again for trailer taps. Its list puts the film header above the shared session rows, and watch
 * list results show as toasts.
 */
package nz.co.garlerex.android.movie.abc.feature.sessions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.films.FilmRepository
import nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.FilmDetailsModel
import nz.co.garlerex.android.movie.abc.feature.watchlist.messageText
import nz.co.garlerex.android.movie.abc.utils.ViewModelUtils

/**
 * A film's sessions: its details header (watch list bookmark, ratings) above its cinemas' session
 * tiles by day, narrowed to the cinemas whose names match the given text (all cinemas without one).
 */
class FilmSessionsComponent : SessionsComponent<FilmSessionsViewModel>() {

    companion object {
        private const val KEY_FILM_ID = "filmId"
        private const val KEY_CINEMA_TEXT = "cinemaText"

        @JvmStatic
        fun newInstance(filmId: String, cinemaText: String?) = FilmSessionsComponent().apply {
            arguments = Bundle().apply {
                putString(KEY_FILM_ID, filmId)
                // A null cinema text is stored as it is and later sets a null search text.
                putString(KEY_CINEMA_TEXT, cinemaText)
            }
        }
    }

    override fun createViewModel(): FilmSessionsViewModel =
        ViewModelProviders.of(this, ViewModelUtils.viewModelFactory).get(FilmSessionsViewModel::class.java).apply {
            // requireArguments and !! throw when the arguments or the film id are missing.
            init(requireArguments().getString(KEY_FILM_ID)!!)
            searchText.set(requireArguments().getString(KEY_CINEMA_TEXT))
        }

    override fun rows(): Observable<List<Any>> =
        Observables.combineLatest(viewModel.filmDetailsModelObservable, super.rows()) { film, rows ->
            listOfNotNull(film as? FilmDetailsModel.Data) + rows
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Subscribed before super builds the list, and cleared with the other subscriptions in
        // onDestroyView.
        viewModel.watchListResult
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result -> Toast.makeText(context, result.messageText(), Toast.LENGTH_SHORT).show() }
            .addTo(disposables)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    // The film's header (and its bookmark's state) loads only on this call, once its rows are observed.
    override fun onStart() {
        super.onStart()
        viewModel.loadFilmDetails()
    }

    override fun onMovieRatingClicked() = viewModel.onMovieRatingClicked()

    override fun onTrailerRatingClicked() {
        // The current view is the list, so the trailer opens from it as a tap on a play icon
        // would.
        playTrailerToRate(Injection.getInjector().getInstance(FilmRepository::class.java),
            requireArguments().getString(KEY_FILM_ID)!!, requireView()).addTo(disposables)
    }

    override fun onMovieBookmarkChecked(checked: Boolean) = viewModel.onMovieBookmarkClicked(checked)
}
