/*
 * Reads and writes one category's list of past searches as a single JSON string, held under one
 * key of the SharedPreferences it is given.
 */
package nz.co.garlerex.android.movie.abc.search;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import unnamed.SearchCategory;

/**
 * The past searches of one category, latest first, stored as JSON.
 */
public class HistoricalSearchProvider {

    /**
     * The whole list sits under this one key, so each call to setSearches replaces everything
     * stored before.
     */
    private static final String KEY_SEARCHES = "searches";

    private final SearchCategory category;
    private final SharedPreferences storage;
    private final Gson gson = new Gson();

    public HistoricalSearchProvider(SearchCategory category, SharedPreferences storage) {
        this.category = category;
        this.storage = storage;
    }

    public SearchCategory getCategory() {
        return category;
    }

    /**
     * Returns an empty list when nothing was saved or the JSON parses to null; otherwise Gson
     * builds a new list on each call, which callers edit in place before handing it back.
     */
    public List<HistoricalSearchModel> getSearches() {
        String json = storage.getString(KEY_SEARCHES, null);
        if (json == null) {
            return new ArrayList<>();
        }
        List<HistoricalSearchModel> searches = gson.fromJson(json, new TypeToken<List<HistoricalSearchModel>>() {}.getType());
        return searches == null ? new ArrayList<>() : searches;
    }

    public void setSearches(List<HistoricalSearchModel> searches) {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        storage.edit().putString(KEY_SEARCHES, gson.toJson(searches)).apply();
    }
}
