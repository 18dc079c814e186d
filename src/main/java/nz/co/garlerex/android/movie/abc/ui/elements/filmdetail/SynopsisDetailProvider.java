/*
 * The detail line is the whole synopsis, with null turned into an empty string. The view is told
 * to stop at three lines.
 */
package nz.co.garlerex.android.movie.abc.ui.elements.filmdetail;

import nz.co.garlerex.android.movie.abc.models.Film;

/**
 * Shows the start of the film's synopsis under its title, in at most three lines.
 */
public class SynopsisDetailProvider implements FilmDetailProvider {

    /**
     * Returned by getMaxLines; the text itself is not shortened here.
     */
    private static final int MAX_LINES = 3;

    @Override
    public String getFilmDetail(Film film) {
        return film.getSynopsis() == null ? "" : film.getSynopsis();
    }

    @Override
    public String getFilmTitle(Film film) {
        return film.getTitle();
    }

    @Override
    public int getMaxLines() {
        return MAX_LINES;
    }
}
