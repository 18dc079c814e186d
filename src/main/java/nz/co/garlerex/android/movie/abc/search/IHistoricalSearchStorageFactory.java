/*
 * Maps a search category to the SharedPreferences that hold its stored list of past searches.
 */
package nz.co.garlerex.android.movie.abc.search;

import android.content.SharedPreferences;

import unnamed.SearchCategory;

/**
 * Where the past searches of a category are stored.
 */
public interface IHistoricalSearchStorageFactory {

    SharedPreferences getStorage(SearchCategory category);
}
