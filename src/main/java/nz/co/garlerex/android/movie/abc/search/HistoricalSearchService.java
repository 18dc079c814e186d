/*
 * Keeps each category's past searches as a list, latest first, of at most MAX_SEARCHES entries.
 * Each add reads the whole list through a provider and writes it back. Adding trims the text,
 * drops earlier entries with the same text regardless of case, and puts the new entry first.
 * Lookups keep the entries whose text holds the term, also regardless of case.
 */
package nz.co.garlerex.android.movie.abc.search;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import unnamed.SearchCategory;

/**
 * Remembers the latest searches of each category: a repeated search moves to the top instead of
 * standing twice, and only the latest MAX_SEARCHES are kept.
 */
public class HistoricalSearchService implements IHistoricalSearchService {

    static final int MAX_SEARCHES = 10;

    private final IHistoricalSearchProviderFactory providerFactory;

    @Inject
    public HistoricalSearchService(IHistoricalSearchProviderFactory providerFactory) {
        this.providerFactory = providerFactory;
    }

    @Override
    public void addHistoricalSearch(HistoricalSearchModel search) {
        // Null or blank text is never stored; the stored entry carries the trimmed text.
        String text = search.getSearchText() == null ? "" : search.getSearchText().trim();
        if (text.isEmpty()) {
            return;
        }
        HistoricalSearchProvider provider = providerFactory.getProvider(search.getCategory());
        List<HistoricalSearchModel> searches = provider.getSearches();
        // Removes every earlier copy: [Popcorn, Nachos] plus " popcorn " becomes [popcorn,
        // Nachos], and the new casing and timestamp win.
        for (Iterator<HistoricalSearchModel> it = searches.iterator(); it.hasNext(); ) {
            if (text.equalsIgnoreCase(it.next().getSearchText())) {
                it.remove();
            }
        }
        searches.add(0, new HistoricalSearchModel(search.getCategory(), text, search.getTimestamp()));
        // Drops entries from the end, the oldest; with 10 kept, an 11th distinct search pushes out
        // the last one.
        while (searches.size() > MAX_SEARCHES) {
            searches.remove(searches.size() - 1);
        }
        provider.setSearches(searches);
    }

    @Override
    public List<HistoricalSearchModel> getMatchingHistoricalSearches(SearchCategory category, String term) {
        // A null or blank term becomes the empty string, which every text contains, so every
        // stored search is returned in stored order.
        String key = term == null ? "" : term.trim().toLowerCase(Locale.getDefault());
        List<HistoricalSearchModel> matching = new ArrayList<>();
        for (HistoricalSearchModel search : providerFactory.getProvider(category).getSearches()) {
            if (search.getSearchText().toLowerCase(Locale.getDefault()).contains(key)) {
                matching.add(search);
            }
        }
        return matching;
    }
}
