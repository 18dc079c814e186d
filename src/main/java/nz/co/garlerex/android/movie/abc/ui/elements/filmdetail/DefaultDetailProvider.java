/*
 * The detail line is the film's rating, with null turned into an empty string. The title is the
 * film's own, and there is no line limit.
 */
package nz.co.garlerex.android.movie.abc.ui.elements.filmdetail;

import nz.co.garlerex.android.movie.abc.models.Film;

/**
 * Shows the film's rating under its title (empty when the film has none).
 */
public class DefaultDetailProvider implements FilmDetailProvider {

    @Override
    public String getFilmDetail(Film film) {
        return film.getRating() == null ? "" : film.getRating();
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
