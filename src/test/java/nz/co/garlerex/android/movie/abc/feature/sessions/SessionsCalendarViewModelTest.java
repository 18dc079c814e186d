/*
 * Checks that the calendar makes one entry per calendar day from the first session's day to the
 * last, and enables only the days that have sessions. It also checks that a selected time is moved
 * to its day's start, published, and given the next day's start as its end.
 */
package nz.co.garlerex.android.movie.abc.feature.sessions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.joda.time.DateTime;
import org.junit.Test;

import nz.co.garlerex.android.movie.abc.appservice.BusinessCalendar;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.BusinessSettings;
import nz.co.garlerex.android.movie.abc.models.Session;
import nz.co.garlerex.android.movie.abc.utils.Optional;
import nz.co.garlerex.android.movie.abc.utils.OptionalKt;

public class SessionsCalendarViewModelTest {

    private static Session sessionAt(DateTime showtime) {
        Session session = new Session();
        session.setShowtime(showtime);
        return session;
    }

    @Test
    public void sessionDaysAreSelectableAndGapDaysAreNot() {
        BusinessSettings settings = new BusinessSettings() {
            @Override public int getStartTimeOfDay() { return 0; }
            @Override public String getStartDayOfWeek() { return "Monday"; }
        };
        SessionsCalendarViewModel calendar = new SessionsCalendarViewModel(new BusinessCalendar(settings), "Today");
        DateTime day = new DateTime(2030, 3, 4, 0, 0);
        // The sessions are out of order and two share the first day; the days run 0, 1 and 2 after
        // the start, giving three entries with the middle one disabled.
        calendar.loadFromSessions(Arrays.asList(sessionAt(day.plusHours(19)), sessionAt(day.plusDays(2).plusHours(10)),
                sessionAt(day.plusHours(21))));

        assertEquals(3, calendar.availableDays.size());
        assertTrue(calendar.availableDays.get(0).isEnabled());
        assertFalse(calendar.availableDays.get(1).isEnabled());
        assertTrue(calendar.availableDays.get(2).isEnabled());

        // A one-slot array lets the lambda keep the latest published Optional.
        Optional<DateTime>[] published = new Optional[1];
        calendar.selectedDate.subscribe(date -> published[0] = date);
        calendar.setSelectedDate(day.plusDays(2).plusHours(15));
        assertEquals(day.plusDays(2), calendar.getSelectedDate());
        assertEquals(day.plusDays(2), OptionalKt.get(published[0]));
        // The end is the next day's start, 24 hours after the selected day's start.
        assertEquals(day.plusDays(3), calendar.getEndOfSelectedDate());
    }
}
