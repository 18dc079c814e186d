/*
 * Gives each search category its own private SharedPreferences file, named by the prefix plus the
 * enum constant's name. The file is opened from the application context, so the result holds no
 * activity.
 */
package nz.co.garlerex.android.movie.abc.search;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.inject.Inject;

import nz.co.garlerex.android.movie.abc.appservice.IContextProvider;
import unnamed.SearchCategory;

/**
 * Keeps the past searches of each category in a preferences file of its own.
 */
public class HistoricalSearchStorageFactory implements IHistoricalSearchStorageFactory {

    private static final String FILE_PREFIX = "historical_search_";

    private final IContextProvider contextProvider;

    @Inject
    public HistoricalSearchStorageFactory(IContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences getStorage(SearchCategory category) {
        // The file name comes from category.name(), so renaming a constant means searches saved
        // under the old name are no longer read.
        return contextProvider.getApplicationContext()
                .getSharedPreferences(FILE_PREFIX + category.name(), Context.MODE_PRIVATE);
    }
}
