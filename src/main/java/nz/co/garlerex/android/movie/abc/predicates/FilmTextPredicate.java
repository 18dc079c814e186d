/*
 * Matches films whose title, any actor or any director contains the query as a case-insensitive
 * substring. The static isTextMatch does the search and can be used on its own, while apply adds
 * the rule that a blank query matches every film.
 */
package nz.co.garlerex.android.movie.abc.predicates;

import nz.co.garlerex.android.movie.abc.models.Film;

import com.google.common.base.Predicate;
import unnamed.StringUtils2;

public class FilmTextPredicate implements Predicate<Film> {

    private final String fullQuery;

    public FilmTextPredicate(final String query) {
        this.fullQuery = query;
	}


    /**
     * Checks the title, then actors, then directors, returning on the first hit; a null query
     * matches nothing.
     */
    public static boolean isTextMatch (Film film, String fullQuery){
        if (fullQuery != null) {

            // The query is lower-cased once here and each field before contains, so the query "AB"
            // finds a title containing "xab".
            fullQuery = fullQuery.toLowerCase();
            if (searchTitle(film.getTitle(), fullQuery)) {
                return true;
            }
            if (searchActor(film.getActors(), fullQuery)) {
                return true;
            }
            if (searchDirector(film.getDirectors(), fullQuery)) {
                return true;
            }
        }
        return false;
    }

	private static boolean searchActor(String[] actors, String fullQuery) {

			if (actors != null) {
				for (final String actor : actors) {
                    // The whole query is one substring, not split into words, so "two words" must
                    // appear together.
                    if (actor.toLowerCase().contains(fullQuery))
						return true;

				}
			}
			return false;
	}

	private static boolean searchDirector(String[] directors, String fullQuery) {
			if (directors != null) {
				for (final String director : directors) {
					if (director.toLowerCase().contains(fullQuery))
						return true;
				}
			}
			return false;
	}

	private static boolean searchTitle(String title, String fullQuery) {
		if (title != null) {
			if (title.toLowerCase().contains(fullQuery))
				return true;
		}
		return false;
	}

	@Override
	public boolean apply(Film film) {
		// A query that StringUtils2.isBlank accepts lets every film through; any other query is
		// matched untrimmed.
		if (StringUtils2.isBlank(this.fullQuery)) {
			return true;
        } else {
            return isTextMatch(film,this.fullQuery);
        }
	}
}
