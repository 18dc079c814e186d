/*
 * Derives facts about sessions and bookings, and returns null or false when the needed data is
 * absent.
 */
package nz.co.garlerex.android.movie.abc.utils;

import java.util.List;

import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.models.Film;
import nz.co.garlerex.android.movie.abc.models.Session;

import org.joda.time.DateTime;

public class SessionUtils
{
    
    public static DateTime calculateSessionEndTime(Session session)
    {
        // Stays null when the session, its film or the film's run time is missing. For example, a
        // 19:30 showtime with a 125-minute run time ends at 21:35.
        DateTime endTime = null;
        
        if (session != null) {
            DateTime sessionShowTime = session.getShowtime();
            Film film = session.getFilm();
            if ((film != null) && film.getRunTime() != null) {
                endTime = sessionShowTime.plusMinutes(film.getRunTime());
            }
        }
        
        return endTime;
    }
    
    public static boolean doesSessionAttributesContainString(Session session, String shortNameContains)
    {
        if (session != null) {
            String[] sessionAttributeShortNames = session.getAttributeShortNames();
            if (sessionAttributeShortNames != null) {
                for (String sessionAttributeShortName : sessionAttributeShortNames) {
                    // A substring match, so "3D" matches "3D HFR"; the first matching short name
                    // returns true.
                    if (sessionAttributeShortName.contains(shortNameContains)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    
    public static Session retrieveFirstSession(Booking booking, final String sessionFilmId)
    {
        // When a film id is given, lookup is left to booking.getSession, and the first-session
        // fallback is not used.
        if (sessionFilmId != null) {
            return booking.getSession(sessionFilmId);
        }
        List<Session> sessions = booking.sessions;
        if (sessions != null && !sessions.isEmpty()) {
            return booking.sessions.get(0);
        } else {
            return null;
        }
        
    }
}
