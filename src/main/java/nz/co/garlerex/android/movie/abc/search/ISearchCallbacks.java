/*
 * Declares the search bar events that a screen receives; SearchManager forwards each one to the
 * single listener it holds and drops them when none is set.
 */
package nz.co.garlerex.android.movie.abc.search;

import nz.co.garlerex.android.movie.abc.search.searchview.SearchItem;

/**
 * What a screen that searches is told by the search bar.
 */
public interface ISearchCallbacks {

    /** The search text field was tapped. */
    void onEditTextClick();

    /** A past search or a suggestion under the search bar was tapped. */
    void onSearchItemClick(SearchItem searchItem);

    /** The user sent the search text from the keyboard. */
    void onUserSearchSubmitted(String userSearch);

    /**
     * Called once the bar has opened; onSearchClosed follows when it closes.
     */
    void onSearchOpen();

    void onSearchClosed();
}
