/*
 * One contract for combined search results, in which the two size arguments cap the history part
 * and the suggestion part separately.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.search;

import java.util.List;

import nz.co.garlerex.android.movie.abc.search.searchview.SearchItem;

/** Past searches followed by suggestions for a search text, each list cut to the given size. */
public interface ISearchHistorySuggestionService {
    List<SearchItem> getHistoryAndSuggestion(String term, int historyItemSize, int suggestedItemSize);
}
