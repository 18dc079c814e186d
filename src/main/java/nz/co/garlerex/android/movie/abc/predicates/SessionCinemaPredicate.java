package nz.co.garlerex.android.movie.abc.predicates;

import nz.co.garlerex.android.movie.abc.dataprovider.data.CinemaData;
import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.abc.models.Session;

import com.google.common.base.Predicate;

/**
 * Passes a session whose cinema is known and passes the cinema predicate.
 */
public class SessionCinemaPredicate implements Predicate<Session> {

	private final CinemaData cinemaData;
	private final Predicate<Cinema> cinemaPredicate;

	public SessionCinemaPredicate(CinemaData cinemaData, Predicate<Cinema> cinemaPredicate) {
		this.cinemaData = cinemaData;
		this.cinemaPredicate = cinemaPredicate;
	}

	@Override
	public boolean apply(Session session) {
		Cinema cinema = cinemaData.getCinemaForId(session.getCinemaId());
		return cinema != null && cinemaPredicate.apply(cinema);
	}
}
