/*
 * Maps a search category to the provider that reads and writes its past searches.
 */
package nz.co.garlerex.android.movie.abc.search;

import unnamed.SearchCategory;

/**
 * Gives the list of past searches of a category.
 */
public interface IHistoricalSearchProviderFactory {

    HistoricalSearchProvider getProvider(SearchCategory category);
}
