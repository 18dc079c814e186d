package nz.co.garlerex.android.movie.abc.dataprovider.data;

import android.text.TextUtils;
import android.util.LruCache;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import nz.co.garlerex.android.movie.abc.appservice.IBusinessCalendar;
import nz.co.garlerex.android.movie.abc.models.Session;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractDateTime;
import unnamed.Logger;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.SetMultimap;
import unnamed.StringUtils2;
import com.google.common.collect.Sets;

/**
 * Holds the sessions indexed by session ID, cinema ID, film ID and showtime day. It also keeps a small cache of
 * the results of the filter and merge operations below.
 */
public class SessionData {
    private boolean isDataSet;

    /**
     * Holds at most 10 filter results; setData and clear evict it all, so cached lists must not
     * outlive a data change.
     */
    private final LruCache<String, Collection<Session>> internalCache = new LruCache<>(10);

    private final Map<String, Session> mapFromSessionIdToSession = new HashMap<>();
    private final SetMultimap<String, Session> multimapFromCinemaIdToSessions = HashMultimap.create();
    private final SetMultimap<String, Session> multimapFromFilmIdToSessions = HashMultimap.create();

    @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
    private final SetMultimap<DateTime, Session> multimapFromShowtimeToSessions = HashMultimap.create();

    public SessionData() {
    }

    /**
     * @param sessions Added to the session ID lookup only; the cinema, film and showtime indexes are left untouched.
     */
    public void addBookingSessions(List<Session> sessions) {
        if (sessions != null) {
            for (Session session : sessions) {
                // A later session with the same ID replaces the earlier one.
                mapFromSessionIdToSession.put(session.getID(), session);
            }
        }
    }

    public void clear() {
        Logger.debug.log("Clear session cache");
        mapFromSessionIdToSession.clear();
        multimapFromCinemaIdToSessions.clear();
        multimapFromFilmIdToSessions.clear();
        multimapFromShowtimeToSessions.clear();
        internalCache.evictAll();
        isDataSet = false;
    }

    @Nullable
    public Session getSessionForId(String sessionId) {
        return mapFromSessionIdToSession.get(sessionId);
    }

    /**
     * Retrieves the sessions for a given cinema and film, combining the film and cinema indexes. The sorted results
     * are cached.
     */
    public Collection<Session> getSessionsAtCinemaForFilm(String cinemaId, String filmCode) {
        // Cinema and film IDs go into the key verbatim, so IDs containing "-f" could make two
        // different pairs share a cache entry.
        String cacheKey = String.format(Locale.ENGLISH, "c%s-f%s", cinemaId, filmCode); //NON-NLS
        Collection<Session> cachedValue = internalCache.get(cacheKey);
        if (cachedValue != null) {
            return cachedValue;
        }

        Set<Session> set1 = multimapFromFilmIdToSessions.get(filmCode);
        Set<Session> set2 = multimapFromCinemaIdToSessions.get(cinemaId);

        // Both index lookups must return a set even for an unknown ID.
        StringUtils2.checkNotNull(set1, "set1"); //NON-NLS
        StringUtils2.checkNotNull(set2, "set2"); //NON-NLS

        Sets.SetView<Session> overlap = Sets.intersection(set1, set2);

        // Copy the overlap into a list so it can be sorted and cached
        ArrayList<Session> overlapList = new ArrayList<>(overlap);

        // Sorting relies on the natural ordering of Session.
        Collections.sort(overlapList);

        // Cache the results for future retrieval
        internalCache.put(cacheKey, overlapList);
        return overlapList;
    }

    public Collection<Session> getSessionsForCinema(String cinemaId) {
        return multimapFromCinemaIdToSessions.get(cinemaId);
    }

    /**
     * Scans every session rather than using an index, so it also sees sessions added only by
     * addBookingSessions.
     */
    public List<Session> getSessionsForCinemaAndBusinessDay(
            DateTime research,
            String cinemaId,
            IBusinessCalendar calendar) {

        ArrayList<Session> sessions = new ArrayList<>();

        for (Session session : mapFromSessionIdToSession.values()) {
            if (calendar.sameBusinessDay(session.getShowtime(), research)) {
                // Throws NullPointerException if cinemaId is null.
                if (cinemaId.equals(session.getCinemaId())) {
                    sessions.add(session);
                }
            }
        }

        return sessions;
    }

    /**
     * This method returns sessions based on selected cinema IDs and region. Additionally it
     * filters out any cinemas with cinema.getRegionCode which does not match the phone region code. It caches the
     * responses.
     * @param date The date against which to filter the sessions.
     * @param phoneRegionCode The phone's country
     * @param arrayOfcinemaIds The cinema IDs against which to filter the sessions.
     * @param businessCalendar The calendar for determining business days.
     */
    public Collection<Session> getSessionsForDateAndCinemaIds(DateTime date, @Nullable String phoneRegionCode,
            IBusinessCalendar businessCalendar, String... arrayOfcinemaIds) {

        DateTime searchDay = businessCalendar.asBusinessDay(date);

        // The region code may be null and then appears as "null" in the key; the order of cinema
        // IDs matters, so the same IDs in a different order are cached separately.
        String cacheKey = String.format(Locale.ENGLISH, "dt%s-c[%s]-territory[%s]", //NON-NLS
                searchDay.toString(), TextUtils.join(",", arrayOfcinemaIds), phoneRegionCode); //NON-NLS

        Collection<Session> cachedValue = internalCache.get(cacheKey);
        if (cachedValue != null) {
            return cachedValue;
        }

        List<String> selectedCinemaIds = Arrays.asList(arrayOfcinemaIds);
        List<Session> filteredSessions = new ArrayList<>();

        for (Session session : mapFromSessionIdToSession.values()) {
            // 1) determine the business day to which the showtime belongs
            AbstractDateTime businessDay = businessCalendar.asBusinessDay(session.getShowtime());
            // A session is kept when either its cinema or region code is missing or no phone
            // region code is given; only a known mismatch excludes it.
            boolean isSessionInPhoneRegion = true;

            // 2) Filter on the phone's region
            if (session.getCinema() != null && session.getCinema().getRegionCode() != null && phoneRegionCode != null) {
                isSessionInPhoneRegion = session.getCinema().getRegionCode().equals(phoneRegionCode);
            }

            // 3) optionally filter on the cinemas
            if (selectedCinemaIds.isEmpty()) {
                // 3a) no cinemas selected; don't check against selected cinemas
                if (businessDay.equals(searchDay) && isSessionInPhoneRegion) {
                    filteredSessions.add(session);
                }
            }
            // 3b) check the cinemas against the selected cinemas
            else {
                // List contains is linear, so the cost grows with sessions times selected cinemas.
                if (businessDay.equals(searchDay) && selectedCinemaIds.contains(session.getCinemaId()) && isSessionInPhoneRegion) {
                    filteredSessions.add(session);
                }
            }
        }

        Collections.sort(filteredSessions);

        internalCache.put(cacheKey, filteredSessions);
        return filteredSessions;
    }

    public Collection<Session> getSessionsForFilm(String filmId) {
        return multimapFromFilmIdToSessions.get(filmId);
    }

    public boolean hasData() {
        return isDataSet;
    }

    public void setData(List<Session> sessions) {
        // A null list leaves the data, cache and flag unchanged; otherwise sessions are merged
        // into the existing indexes rather than replacing them.
        if (sessions != null) {
            for (Session session : sessions) {
                mapFromSessionIdToSession.put(session.getID(), session);
                multimapFromFilmIdToSessions.put(session.getFilmId(), session);
                multimapFromCinemaIdToSessions.put(session.getCinemaId(), session);

                // Keyed by calendar day start, not business day, so a late-night showtime lands
                // under its calendar date.
                DateTime keyDate = session.getShowtime().withTimeAtStartOfDay();
                multimapFromShowtimeToSessions.put(keyDate, session);
            }

            internalCache.evictAll();
            isDataSet = true;
        }
    }
}
