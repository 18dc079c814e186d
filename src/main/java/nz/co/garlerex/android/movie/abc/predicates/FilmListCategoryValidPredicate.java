package nz.co.garlerex.android.movie.abc.predicates;

import nz.co.garlerex.android.movie.abc.models.Film;
import nz.co.garlerex.android.movie.abc.ui.utils.FilmCategorizer;

import com.google.common.base.Predicate;

/**
 * Passes a film that belongs in one of the film lists (now showing, coming soon, advance sale).
 */
public class FilmListCategoryValidPredicate implements Predicate<Film> {

	private final FilmCategorizer filmCategorizer;

	public FilmListCategoryValidPredicate(FilmCategorizer filmCategorizer) {
		this.filmCategorizer = filmCategorizer;
	}

	@Override
	public boolean apply(Film film) {
		return filmCategorizer.getFilmListCategory(film) != FilmCategorizer.FilmListCategory.NONE;
	}
}
