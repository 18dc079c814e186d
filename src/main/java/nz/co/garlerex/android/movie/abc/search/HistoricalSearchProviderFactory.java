/*
 * Builds a new HistoricalSearchProvider on every call, pairing the category with the
 * SharedPreferences that the injected storage factory gives for it; providers cache no list, so
 * each one reads storage afresh.
 */
package nz.co.garlerex.android.movie.abc.search;

import com.google.inject.Inject;

import unnamed.SearchCategory;

/**
 * Gives a category's past searches, read from and written to that category's storage.
 */
public class HistoricalSearchProviderFactory implements IHistoricalSearchProviderFactory {

    private final IHistoricalSearchStorageFactory storageFactory;

    @Inject
    public HistoricalSearchProviderFactory(IHistoricalSearchStorageFactory storageFactory) {
        this.storageFactory = storageFactory;
    }

    @Override
    public HistoricalSearchProvider getProvider(SearchCategory category) {
        return new HistoricalSearchProvider(category, storageFactory.getStorage(category));
    }
}
