/*
 * Holds the search bar's state in plain fields, so it outlives any one SearchView, and mirrors
 * each change onto the view while one is attached. setSearchView copies the hint, text, open state
 * and items onto a new view before it listens to it. The view then reports typing, submits, item
 * taps, clicks and opening or closing through the OnSearchListener methods. Those methods update
 * the fields and pass each event on to the screen's ISearchCallbacks. Text set from code reaches
 * only the query-changed field, while typed text is also posted on the bus as a
 * SearchTextChangedEvent.
 */
package nz.co.garlerex.android.movie.abc.search;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nz.co.garlerex.android.movie.abc.eventbus.BusInterface;
import nz.co.garlerex.android.movie.abc.eventbus.events.SearchTextChangedEvent;
import nz.co.garlerex.android.movie.abc.feature.concessions.search.ISearchHistorySuggestionService;
import nz.co.garlerex.android.movie.abc.search.searchview.SearchItem;
import nz.co.garlerex.android.movie.abc.search.searchview.SearchView;

/**
 * Keeps the state of the app's search bar (text, hint, open or not, listed items) for the screen
 * that uses it, and shows it on the activity's SearchView when one is handed in. Text typed into
 * the bar is posted as a SearchTextChangedEvent and set on the query-changed field.
 */
public class SearchManager implements ISearchManager, ISearchManagerHost, SearchView.OnSearchListener {

    /**
     * The two sizes passed to the suggestion service when listing the items under the bar.
     */
    static final int HISTORY_ITEM_SIZE = 3;
    static final int SUGGESTED_ITEM_SIZE = 5;

    private final BusInterface bus;
    /**
     * Starts as the empty string, so observers never see null; it is set both by code and by
     * typing.
     */
    private final ObservableField<String> queryChangedEvent = new ObservableField<>("");

    @NonNull
    private String searchText = "";
    @Nullable
    private String hint;
    private boolean searchOpen;
    private boolean searchMenuItemEnabled;
    @NonNull
    private List<SearchItem> searchItems = Collections.emptyList();
    @Nullable
    private ISearchCallbacks listener;
    @Nullable
    private SearchView searchView;

    @Inject
    public SearchManager(BusInterface bus) {
        this.bus = bus;
    }

    @Override
    public void setSearchView(@Nullable SearchView view) {
        // Detaches the old view first, so its later events no longer reach this manager.
        if (searchView != null) {
            searchView.setOnSearchListener(null);
        }
        searchView = view;
        if (view != null) {
            view.setHint(hint);
            view.setQuery(searchText);
            // open(false) shows the restored bar without a fade; since this manager is not yet the
            // view's listener, the screen is not told again of an opening it already knows.
            if (searchOpen) {
                view.open(false);
                view.setSearchItems(searchItems);
            }
            // Set last, so the text and open state replayed above send no events back into this
            // manager.
            view.setOnSearchListener(this);
        }
    }

    @Override
    public boolean isSearchMenuItemEnabled() {
        return searchMenuItemEnabled;
    }

    @NonNull
    @Override
    public String getSearchText() {
        return searchText;
    }

    @NonNull
    @Override
    public List<String> getSearchWords() {
        // Splits on runs of whitespace after trimming; the empty check covers an empty text, where
        // split returns one empty string, so "  big  popcorn " gives [big, popcorn] and "" gives
        // [].
        List<String> words = new ArrayList<>();
        for (String word : searchText.trim().split("\\s+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        return words;
    }

    @Override
    public void setSearchText(@Nullable String text) {
        // The view's setQuery suppresses its change callback, so text set here is set only on the
        // query-changed field and never posted on the bus.
        searchText = text == null ? "" : text;
        if (searchView != null) {
            searchView.setQuery(searchText);
        }
        queryChangedEvent.set(searchText);
    }

    @Override
    public void setSearchState(@Nullable String text, @Nullable String hint) {
        // The hint is stored first, so a view attached later shows it too.
        this.hint = hint;
        if (searchView != null) {
            searchView.setHint(hint);
        }
        setSearchText(text);
    }

    @NonNull
    @Override
    public ObservableField<String> getQueryChangedEvent() {
        return queryChangedEvent;
    }

    @Override
    public void enableSearchMenuItem() {
        searchMenuItemEnabled = true;
        // Rebuilds the menu only while an attached view's context is an activity; otherwise just
        // the flag changes.
        invalidateMenu();
    }

    @Override
    public void disableSearchMenuItem() {
        searchMenuItemEnabled = false;
        invalidateMenu();
    }

    /** The activity holding the search bar shows or hides its search action anew. */
    private void invalidateMenu() {
        if (searchView != null && searchView.getContext() instanceof Activity) {
            ((Activity) searchView.getContext()).invalidateOptionsMenu();
        }
    }

    @Override
    public boolean isSearchOpen() {
        return searchOpen;
    }

    @Override
    public void openAnimating() {
        // With a view, the view's open calls back onOpen through this listener; without one,
        // onOpen runs here, so the state and the screen still see the bar as open.
        if (searchView != null) {
            searchView.open(true);
        } else {
            onOpen();
        }
    }

    @Override
    public void closeImmediately() {
        // Closing works the same way: the view's close calls back onClose, or onClose runs here
        // directly.
        if (searchView != null) {
            searchView.close(false);
        } else {
            onClose();
        }
    }

    @Override
    public void setListener(@Nullable ISearchCallbacks listener) {
        this.listener = listener;
    }

    @Override
    public void removeAllListeners() {
        listener = null;
    }

    @Override
    public void setSearchItemsAndShow(@NonNull List<SearchItem> items) {
        // Kept so that a view attached while the bar is open lists the same items.
        searchItems = items;
        if (searchView != null) {
            searchView.setSearchItems(items);
        }
    }

    @Override
    public void showHistoricalAndSuggestionItems(@NonNull ISearchHistorySuggestionService historySuggestionService,
                                                 @NonNull IHistoricalSearchService historicalSearchService) {
        // Passes the current text and the two sizes to the suggestion service and lists what it
        // returns.
        setSearchItemsAndShow(historySuggestionService.getHistoryAndSuggestion(
                searchText, HISTORY_ITEM_SIZE, SUGGESTED_ITEM_SIZE));
    }

    @Override
    public void hideHistoricalAndSuggestionItems() {
        searchItems = Collections.emptyList();
        if (searchView != null) {
            searchView.clearSearchItems();
        }
    }

    // The search bar's events.

    @Override
    public void onQueryTextChange(String text) {
        // Typed text is stored, set on the observable field and posted as an event, in that order.
        searchText = text == null ? "" : text;
        queryChangedEvent.set(searchText);
        bus.post(new SearchTextChangedEvent(searchText));
    }

    @Override
    public void onQueryTextSubmit(String text) {
        // Events from the view are dropped while no screen listens.
        if (listener != null) {
            listener.onUserSearchSubmitted(text);
        }
    }

    @Override
    public void onSearchItemClick(SearchItem item) {
        if (listener != null) {
            listener.onSearchItemClick(item);
        }
    }

    @Override
    public void onEditTextClick() {
        if (listener != null) {
            listener.onEditTextClick();
        }
    }

    @Override
    public void onOpen() {
        // The flag changes before the screen is told, so isSearchOpen already reads true inside
        // its callback.
        searchOpen = true;
        if (listener != null) {
            listener.onSearchOpen();
        }
    }

    @Override
    public void onClose() {
        searchOpen = false;
        // Items are dropped with the close, so a view attached later shows an empty list until the
        // screen sets new items.
        searchItems = Collections.emptyList();
        if (listener != null) {
            listener.onSearchClosed();
        }
    }
}
