package nz.co.garlerex.android.movie.abc.predicates;

import nz.co.garlerex.android.movie.abc.feature.films.FilmRepository;
import nz.co.garlerex.android.movie.abc.models.Film;
import nz.co.garlerex.android.movie.abc.models.Session;

import com.google.common.base.Predicate;

/**
 * Passes a session whose film is known and passes the film predicate.
 */
public class SessionFilmPredicate implements Predicate<Session> {

	private final FilmRepository filmRepository;
	private final Predicate<Film> filmPredicate;

	public SessionFilmPredicate(FilmRepository filmRepository, Predicate<Film> filmPredicate) {
		this.filmRepository = filmRepository;
		this.filmPredicate = filmPredicate;
	}

	@Override
	public boolean apply(Session session) {
		Film film = filmRepository.getFilmForId(session.getFilmId());
		return film != null && filmPredicate.apply(film);
	}
}
