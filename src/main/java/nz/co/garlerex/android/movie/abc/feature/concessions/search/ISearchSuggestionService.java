/*
 * A single-method contract for producing suggestions, so the code behind it can be swapped without
 * changing callers.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.search;

import java.util.List;

import nz.co.garlerex.android.movie.abc.search.searchview.SearchItem;

/** Suggestions for a search text. */
public interface ISearchSuggestionService {
    List<SearchItem> getSuggestions(String text);
}
