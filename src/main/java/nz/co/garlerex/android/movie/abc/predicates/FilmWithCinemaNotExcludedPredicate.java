/*
 * Keeps a film when it lists no cinema ids, or when at least one of its cinemas, as resolved by
 * CinemaData, is not in the excluded list from ConnectivitySettings. Dependencies are
 * field-injected in the constructor, and the exclusion list is read only once, at construction.
 */
package nz.co.garlerex.android.movie.abc.predicates;

import nz.co.garlerex.android.movie.abc.dataprovider.data.CinemaData;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.ConnectivitySettings;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.abc.models.Film;

import com.google.inject.Inject;
import com.google.common.base.Predicate;

public class FilmWithCinemaNotExcludedPredicate implements Predicate<Film> {

	@Inject
	private ConnectivitySettings connectivitySettings;
	@Inject
	private CinemaData cinemaData;

	private final CinemaNotExcludedPredicate cinemaNotExcludedPredicate;

	public FilmWithCinemaNotExcludedPredicate() {
		// Injection has to run first, because the next line reads connectivitySettings.
		Injection.getInjector().injectMembers(this);
		// CinemaNotExcludedPredicate throws IllegalArgumentException if the settings return null
		// instead of an array.
		this.cinemaNotExcludedPredicate = new CinemaNotExcludedPredicate(connectivitySettings.getExcludedCinemaIds());
	}

	@Override
	public boolean apply(Film film) {
		String[] filmCinemas = film.getCinemaIds();
		// If CinemaData resolves none of the film's ids, the loop never runs and the film is
		// dropped.
		if (filmCinemas != null && filmCinemas.length != 0) {
			for (Cinema cinema : this.cinemaData.getCinemasForFilm(film)) {
				if (cinemaNotExcludedPredicate.apply(cinema)) {
					return true;
				}
			}
			return false;
		}
		// Films with no cinema ids at all are kept.
		return true;
	}
}
