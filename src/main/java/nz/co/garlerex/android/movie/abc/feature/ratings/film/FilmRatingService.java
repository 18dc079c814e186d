package nz.co.garlerex.android.movie.abc.feature.ratings.film;

import nz.co.garlerex.android.movie.abc.models.Film;

/**
 * Gives a film's average rating and handles taps on a film's rating control.
 */
public interface FilmRatingService {

    /**
     * Request code for the login started before rating a movie.
     */
    int RATE_MOVIE_LOGIN_REQUEST_CODE = 904;

    String getAverageRatingForFilm(Film film);

    void onMovieRatingClicked(String movieId);
}
