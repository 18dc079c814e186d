package nz.co.garlerex.android.movie.abc.predicates;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import nz.co.garlerex.android.movie.abc.models.Film;

import com.google.common.base.Predicate;

public class FilmAttributesPredicate implements Predicate<Film> {

    private final Set<String> attributesFilter;
    private final String cinemaId;

    public FilmAttributesPredicate(final List<String> attributeShortNamesFilter) {
        this(attributeShortNamesFilter, null);
    }

    /**
     * A null filter list becomes an empty set, and an empty set makes every film pass.
     */
    public FilmAttributesPredicate(final List<String> attributeShortNamesFilter, String cinemaId) {
        if (attributeShortNamesFilter != null) {
            this.attributesFilter = new HashSet<String>(attributeShortNamesFilter);
        } else {
            this.attributesFilter = new HashSet<String>();
        }

        this.cinemaId = cinemaId;
    }

    /**
     * Returns true if at least one member is found in the filter.
     * <p/>
     * Returns false if members are null, empty, or none of them is found in the filter
     */
    private boolean attributesMatch(String[] members) {
        if (members == null) {
            return false;
        }

        if (members.length == 0) {
            return false;
        }

        for (String a : members) {
            if (this.attributesFilter.contains(a)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean apply(final Film film) {
        if (this.attributesFilter.isEmpty()) {
            return true;
        }

        // When a filter is active, a film without attribute links never matches.
        if (film.getCinemaAttributeLinks() == null) {
            return false;
        }

        // With a cinema id, only the first link for that cinema is checked; other cinemas'
        // attributes are ignored, and a film with no link to that cinema fails.
        if(cinemaId != null) {          //If only a specific cinema links is required examine only the relevant cinema
            for (final Film.CinemaAttributeLink cinemasAtributesLink : film.getCinemaAttributeLinks())
                if (cinemaId.equals(cinemasAtributesLink.getCinemaId()))   //Cinema found
                    return attributesMatch(cinemasAtributesLink.getAttributeShortNames());
            return false;                  //If cinema is not found on the film, it doesn't match the predicate
        }
        else {                              //If any cinema link will pass the test, go through all links
            // Without a cinema id, any single link with a matching attribute is enough.
            for (final Film.CinemaAttributeLink cinemasAtributesLink : film.getCinemaAttributeLinks()) {
                if (attributesMatch(cinemasAtributesLink.getAttributeShortNames())) {
                    return true;
                }
            }

            return false;
        }
    }
}
