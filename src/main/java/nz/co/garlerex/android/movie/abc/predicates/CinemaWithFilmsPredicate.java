/*
 * Accepts a cinema when FilmRepository synchronously returns at least one film for its id.
 */
package nz.co.garlerex.android.movie.abc.predicates;

import java.util.List;

import nz.co.garlerex.android.movie.abc.feature.films.FilmRepository;
import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.abc.models.Film;

import com.google.common.base.Predicate;

public class CinemaWithFilmsPredicate implements Predicate<Cinema> {

    private final FilmRepository filmData;
    private final Predicate<Film> filmPredicate;

    public CinemaWithFilmsPredicate(FilmRepository filmData){
        this.filmData = filmData;
        // The only constructor leaves filmPredicate null, so apply takes the plain non-empty
        // check.
        filmPredicate = null;
    }

	@Override
	public boolean apply(Cinema cinema){

		final List<Film> filmsInCinema = filmData.getFilmsForCinemaSync(cinema.getId());

		// With a film predicate set, a cinema passes only if one of its films matches, so an empty
		// film list also fails.
		if(filmPredicate != null){
			for(Film film : filmsInCinema){
				if(filmPredicate.apply(film)){
					return true;
				}
			}
			return false;
		}
		else {
			return !filmsInCinema.isEmpty();
		}
	}
}
