/*
 * Holds a fixed record of one search: the category searched, its text and a timestamp in
 * milliseconds.
 */
package nz.co.garlerex.android.movie.abc.search;

import unnamed.SearchCategory;

/**
 * A search that the user made: its text, what it searched, and when.
 */
public class HistoricalSearchModel {

    private final SearchCategory category;
    private final String searchText;
    private final long timestamp;

    public HistoricalSearchModel(SearchCategory category, String searchText, long timestamp) {
        this.category = category;
        this.searchText = searchText;
        this.timestamp = timestamp;
    }

    /**
     * Stamps a concession search with the current wall-clock time in milliseconds; the text is
     * kept exactly as given, untrimmed and possibly null.
     */
    public static HistoricalSearchModel buildConcession(String searchText) {
        return new HistoricalSearchModel(SearchCategory.Concession, searchText, System.currentTimeMillis());
    }

    public SearchCategory getCategory() {
        return category;
    }

    public String getSearchText() {
        return searchText;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
