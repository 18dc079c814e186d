/*
 * Caches concession tabs for each cinema id in a map that keeps its entries until clear is called.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.data;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionTab;

public class ConcessionData {

    private final Map<String, List<ConcessionTab>> mCinemaIdMap = new HashMap<>();


    public void clear() {
        mCinemaIdMap.clear();
    }

    public List<ConcessionTab> getConcessionTabsForCinema(String cinemaId) throws NoDataAvailableException {
        // The check is on key presence, not content: a cinema stored with an empty or null list
        // returns that list without throwing.
        if (!mCinemaIdMap.containsKey(cinemaId)) {
            throw new NoDataAvailableException();
        }

        return mCinemaIdMap.get(cinemaId);
    }

    public boolean hasConcessionDataForCinema(String cinemaId) {
        List<ConcessionTab> tabs = mCinemaIdMap.get(cinemaId);
        // Stricter than the getter: a cinema stored with an empty list counts as having no data
        // here.
        return (tabs != null) && !tabs.isEmpty();
    }

    public void setConcessionTabsForCinema(final String cinemaId, final List<ConcessionTab> tabs) {
        // Replaces any tabs already stored for this cinema.
        mCinemaIdMap.put(cinemaId, tabs);
    }
}
