/*
 * Declares the search bar state that screens read and drive: text, words, hint, open state, the
 * listed items and a single listener. Screens may set state and open or close the bar even when no
 * view is attached. The implementation keeps that state and replays it onto a view when one is
 * handed in.
 */
package nz.co.garlerex.android.movie.abc.search;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import java.util.List;

import nz.co.garlerex.android.movie.abc.feature.concessions.search.ISearchHistorySuggestionService;
import nz.co.garlerex.android.movie.abc.search.searchview.SearchItem;

/**
 * The app's one search bar, as the screens see it: its text and hint, whether it is open, the
 * items listed under it, and the screen that listens to it.
 */
public interface ISearchManager {

    @NonNull
    String getSearchText();

    /** The search text split into its words (none for an empty text). */
    @NonNull
    List<String> getSearchWords();

    /** Puts a text into the search bar, as if typed. */
    void setSearchText(@Nullable String text);

    /** Puts a text and a hint into the search bar. */
    void setSearchState(@Nullable String text, @Nullable String hint);

    /** Holds the latest search text each time it changes. */
    @NonNull
    ObservableField<String> getQueryChangedEvent();

    /**
     * Changes whether the activity shows its search menu item, then asks for the options menu to
     * be rebuilt.
     */
    void enableSearchMenuItem();

    void disableSearchMenuItem();

    boolean isSearchOpen();

    /**
     * Opens the bar with a fade.
     */
    void openAnimating();

    /**
     * Closes the bar with no animation.
     */
    void closeImmediately();

    /**
     * Only one listener is held; setting one replaces the one before.
     */
    void setListener(@Nullable ISearchCallbacks listener);

    void removeAllListeners();

    /** Lists the items under the search bar. */
    void setSearchItemsAndShow(@NonNull List<SearchItem> items);

    /** Lists the past searches and the suggestions that match the search text. */
    void showHistoricalAndSuggestionItems(@NonNull ISearchHistorySuggestionService historySuggestionService,
                                          @NonNull IHistoricalSearchService historicalSearchService);

    void hideHistoricalAndSuggestionItems();
}
