/*
 * One film detail view can show a rating, a synopsis or a cinema name, depending on which
 * implementation it is given.
 */
package nz.co.garlerex.android.movie.abc.ui.elements.filmdetail;

import nz.co.garlerex.android.movie.abc.models.Film;

/**
 * Gives the title and the detail lines that a film detail view shows for a film, and how many
 * detail lines it may take (0: no limit).
 */
public interface FilmDetailProvider {

    String getFilmDetail(Film film);

    String getFilmTitle(Film film);

    int getMaxLines();
}
