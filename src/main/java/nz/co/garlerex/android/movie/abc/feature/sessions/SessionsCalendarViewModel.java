/*
 * Fills a calendar from film sessions. loadFromSessions hands all showtimes to the base class's
 * loadDates, and setAvailableDates enables exactly the days that have a session, working on
 * whatever availableDays already holds.
 */
package nz.co.garlerex.android.movie.abc.feature.sessions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import nz.co.garlerex.android.movie.abc.appservice.IBusinessCalendar;
import nz.co.garlerex.android.movie.abc.feature.calendar.CalendarDayModel;
import nz.co.garlerex.android.movie.abc.feature.calendar.CalendarViewModel;
import nz.co.garlerex.android.movie.abc.models.Session;

import org.joda.time.DateTime;

public class SessionsCalendarViewModel extends CalendarViewModel {

    public SessionsCalendarViewModel(IBusinessCalendar businessCalendar, String filmName) {
        super(businessCalendar, filmName);
    }

    public void loadFromSessions(Collection<Session> sessions) {
        ArrayList<DateTime> sessionList = new ArrayList<>();
        for (Session s : sessions) {
            sessionList.add(s.getShowtime());
        }

        this.loadDates(sessionList);
    }

    public void setAvailableDates(Collection<Session> sessions) {
        HashSet<DateTime> availableDates = new HashSet<>();
        for (Session session : sessions) {
            // Each showtime is reduced to the start of its business day so it can be compared with
            // the calendar day values; duplicates collapse in the set.
            DateTime date = businessCalendar.startOfBusinessDay(session.getShowtime());
            if (!availableDates.contains(date)) {
                availableDates.add(date);
            }
        }

        for (int i=0; i<this.availableDays.size(); i++) {
            CalendarDayModel d = availableDays.get(i);
            // A day matches only when its DateTime equals the normalized value, which in Joda-Time
            // compares the chronology as well as the instant.
            boolean isInSet = availableDates.contains(d.getDateTime());
            // Only days whose enabled state changes are written back.
            if (isInSet != d.isEnabled()) {
                d.setEnabled(isInSet);
                availableDays.set(i,d);
            }
        }
    }
}
