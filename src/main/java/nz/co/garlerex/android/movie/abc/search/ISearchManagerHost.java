package nz.co.garlerex.android.movie.abc.search;

import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.search.searchview.SearchView;

/**
 * The side of the search manager that the activity holding the search bar sees.
 */
public interface ISearchManagerHost {

    /** Hands the activity's search bar to the manager (null when the activity goes). */
    void setSearchView(@Nullable SearchView searchView);

    /** Whether the current screen offers search, so the activity shows its search menu item. */
    boolean isSearchMenuItemEnabled();
}
