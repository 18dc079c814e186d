/*
 * No-op click listener, so the adapter always has a non-null listener to call.
 */
package nz.co.garlerex.android.movie.abc.search.searchview;

public class DummyOnSearchItemClickListener implements SearchAdapter.OnSearchItemClickListener {

    @Override
    public void onHistoricalOrSuggestionItemClick(SearchItem item) {
        // Leave blank
    }
}
