/*
 * Declares how searches are recorded and later looked up by category and a text fragment.
 */
package nz.co.garlerex.android.movie.abc.search;

import java.util.List;

import unnamed.SearchCategory;

/**
 * The user's past searches, kept per category.
 */
public interface IHistoricalSearchService {

    /**
     * Stores a search under its own category.
     */
    void addHistoricalSearch(HistoricalSearchModel search);

    /** Past searches of the category whose text holds the term, latest first. */
    List<HistoricalSearchModel> getMatchingHistoricalSearches(SearchCategory category, String term);
}
