/*
 * Caches seat layouts by session id in a Guava cache capped at four entries. Once the cache is
 * full, adding another layout can evict an older one, so a lookup that succeeded earlier may later
 * throw NoDataAvailableException.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.data;

import nz.co.garlerex.android.framework.model.seating.Theatre;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

public class SeatingData {

    /**
     * Example: layouts for five sessions cannot all stay cached, and Guava may start evicting
     * before the limit is reached.
     */
    private static final long MAX_SEAT_DATA_COUNT = 4;

    private final Cache<String, Theatre> mTheatres;

    public SeatingData() {
        CacheBuilder builder = CacheBuilder.newBuilder();
        builder.maximumSize(MAX_SEAT_DATA_COUNT);
        mTheatres = builder.build();
    }

    public Theatre getSeatsForSession(String sessionId) throws NoDataAvailableException {
        Theatre theatre = mTheatres.getIfPresent(sessionId);

        if (theatre == null) {
            throw new NoDataAvailableException();
        }

        return theatre;
    }

    public boolean hasSeatsForSession(String sessionId) {
        Theatre theatre = mTheatres.getIfPresent(sessionId);
        return theatre != null;
    }

    public void putSeatsForSession(String sessionId, Theatre seats) {
        // Null seats clear the session instead of being stored, because Guava caches reject null
        // values.
        if (seats == null) {
            resetSeatsForSession(sessionId);
        } else {
            mTheatres.put(sessionId, seats);
        }
    }

    public void resetAllSeatSelections() {
        mTheatres.invalidateAll();
    }

    public void resetSeatsForSession(String sessionId) {
        // A null id is ignored, because Guava's invalidate rejects null keys.
        if (sessionId != null) {
            mTheatres.invalidate(sessionId);
        }
    }
}
