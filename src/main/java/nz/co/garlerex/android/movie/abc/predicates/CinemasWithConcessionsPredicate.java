package nz.co.garlerex.android.movie.abc.predicates;

import nz.co.garlerex.android.movie.abc.models.Cinema;

import com.google.common.base.Predicate;

/**
 * Passes the cinemas that sell food and drink; a cinema that does not say passes too.
 */
public class CinemasWithConcessionsPredicate implements Predicate<Cinema> {

    @Override
    public boolean apply(Cinema cinema) {
        return cinema.getHasConcessions() == null || cinema.getHasConcessions();
    }
}
