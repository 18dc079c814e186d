/*
 * Matches cinemas against a search query split into lower-cased words, leaving the matching itself
 * to Cinema.isTextMatch; an empty word list lets every cinema through.
 */
package nz.co.garlerex.android.movie.abc.predicates;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import nz.co.garlerex.android.movie.abc.models.Cinema;

import com.google.common.base.Predicate;

public class CinemaTextPredicate implements Predicate<Cinema> {
	private final List<String> query;

	public CinemaTextPredicate(String query) {
		this.query = splitIntoWords(query);
	}

    public CinemaTextPredicate(List<String> query){
        this.query = query;
    }

	/**
	 * Splits on spaces only, so "Mt  Eden " yields ["mt", "eden"]; tabs and newlines stay inside
	 * words, and null gives an empty list.
	 */
	public static List<String> splitIntoWords(String str) {

		final List<String> words = new ArrayList<>();
		// Remove any leading, repeated or trailing whitespace
		str = str != null ? str : "";

		final StringTokenizer st = new StringTokenizer(str, " ");
		while (st.hasMoreTokens()) {
			final String word = st.nextToken();
			if (word.length() > 0) {
				words.add(word.toLowerCase());
			}
		}
		return words;
	}

	@Override
	public boolean apply(final Cinema cinema) {
		// Words passed to the list constructor are used as given, without lower-casing.
		if (query.isEmpty()) return true;
		return cinema.isTextMatch(query);
	}
}
