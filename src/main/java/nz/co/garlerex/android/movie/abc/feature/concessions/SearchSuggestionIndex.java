/*
 * Pairs an index label with a list of place strings and reports whether a query appears within any
 * of them.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions;

import androidx.annotation.NonNull;

import java.util.List;

public class SearchSuggestionIndex
{
    private final String index;
    private final List<String> searchablePlaces;

    public SearchSuggestionIndex(@NonNull String index, @NonNull List<String> searchablePlaces)
    {
        this.index = index;
        this.searchablePlaces = searchablePlaces;
    }

    public String getIndex()
    {
        return index;
    }

    /**
     * Case-insensitive substring search that stops at the first hit. An empty query matches any
     * non-empty list, and an empty list never matches.
     */
    public boolean isMatch(@NonNull String str)
    {
        for(String place : searchablePlaces)
        {
            if(place.toLowerCase().contains(str.toLowerCase()))
            {
                return true;
            }
        }
        return false;
    }
}
