/*
 * Builds the drop-down list shown under the concession search box. Matching past searches come
 * first, capped at historyItemSize and wrapped as HISTORIC items with the last one flagged, and
 * then up to suggestedItemSize entries from the named suggestion service. The term is passed to
 * both sources and, for history items, into each SearchItem.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.search;

import java.util.ArrayList;
import java.util.List;

import nz.co.garlerex.android.movie.abc.search.HistoricalSearchModel;
import nz.co.garlerex.android.movie.abc.search.IHistoricalSearchService;
import nz.co.garlerex.android.movie.abc.search.searchview.SearchItem;

import com.google.inject.Inject;
import com.google.inject.name.Named;
import unnamed.SearchCategory;

public class ConcessionSearchHistorySuggestionService implements ISearchHistorySuggestionService {
    private final ISearchSuggestionService searchSuggestionService;
    private final IHistoricalSearchService historicalSearchService;

    @Inject
    public ConcessionSearchHistorySuggestionService(
            @Named("concession_search_suggestion")
            ISearchSuggestionService searchSuggestionService,
            IHistoricalSearchService historicalSearchService) {
        this.searchSuggestionService = searchSuggestionService;
        this.historicalSearchService = historicalSearchService;
    }

    @Override
    public List<SearchItem> getHistoryAndSuggestion(String term, int historyItemSize, int suggestedItemSize) {
        // History is taken only from the Concession category.
        List<HistoricalSearchModel> historicalSearchModels = historicalSearchService.getMatchingHistoricalSearches(SearchCategory.Concession, term);

        List<SearchItem> historicalItems = new ArrayList<>();
        // A size of zero or less gives no history items.
        for (int i = 0; i < historicalSearchModels.size() && i < historyItemSize; i++) {
            HistoricalSearchModel searchModel = historicalSearchModels.get(i);
            historicalItems.add(new SearchItem(
                    SearchItem.Type.HISTORIC,
                    searchModel.getSearchText(),
                    i == historicalSearchModels.size() - 1 || i + 1 == historyItemSize,
                    term));
        }

        List<SearchItem> suggestedItems = searchSuggestionService.getSuggestions(term);

        List<SearchItem> matchedItems = new ArrayList<>();
        matchedItems.addAll(historicalItems);
        // A null suggestion list gives history only, with no failure.
        if (suggestedItems != null) {
            for (int i = 0; i < suggestedItems.size(); i++) {
                // Takes at most suggestedItemSize suggestions and stops at the first index past
                // the limit.
                if (i < suggestedItemSize) {
                    matchedItems.add(suggestedItems.get(i));
                } else {
                    break;
                }
            }
        }

        return matchedItems;
    }
}
