/*
 * Gives the film's genre name as its detail and the film's own title as its title, with
 * getMaxLines returning 0.
 */
package nz.co.garlerex.android.movie.abc.ui.elements.filmdetail;

import nz.co.garlerex.android.movie.abc.models.Film;

public class GenreDetailProvider implements FilmDetailProvider {

    public GenreDetailProvider() {

    }

    @Override
    public String getFilmDetail(Film film) {
        return film.getGenreName();
    }

    @Override
    public String getFilmTitle(Film film) {
        return film.getTitle();
    }

    @Override
    public int getMaxLines() {
        return 0;
    }
}
