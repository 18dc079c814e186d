/*
 * Keeps a cinema when it has films and, if attribute short names are given, at least one of its
 * films carries one of those attributes at that cinema. Films are fetched synchronously from
 * FilmRepository on each apply call.
 */
package nz.co.garlerex.android.movie.abc.predicates;

import java.util.List;

import nz.co.garlerex.android.movie.abc.feature.films.FilmRepository;
import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.abc.models.Film;

import com.google.common.base.Predicate;

public class CinemaFilmAttributesPredicate implements Predicate<Cinema> {

    private final List<String> attributes;
    private final FilmRepository filmRepository;

    public CinemaFilmAttributesPredicate(List<String> attributes, FilmRepository filmRepository) {
        this.attributes = attributes;
        this.filmRepository = filmRepository;
    }

    @Override
    public boolean apply(Cinema cinema) {
        final List<Film> cinemaFilms = filmRepository.getFilmsForCinemaSync(cinema.getId());

        // With no attributes, any cinema with at least one film passes; a cinema with no films
        // fails either way.
        if (attributes.isEmpty() || cinemaFilms.isEmpty()) {
            return !cinemaFilms.isEmpty();
        }

        // Passing the cinema id limits the check to each film's attribute link for this cinema,
        // ignoring links at other cinemas.
        final Predicate<Film> filmAttributesPredicate = new FilmAttributesPredicate(attributes, cinema.getId());
        for (Film cinemaFilm : cinemaFilms) {
            if (filmAttributesPredicate.apply(cinemaFilm)) {
                return true;
            }
        }

        return false;
    }
}
