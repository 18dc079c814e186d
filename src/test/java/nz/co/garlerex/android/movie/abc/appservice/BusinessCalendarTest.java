/*
 * Builds a BusinessCalendar over settings that start the day at 06:00 and the week on Thursday,
 * then checks where UTC times fall. A time at 02:00 maps back to 06:00 of the day before, and
 * 06:00 itself opens a new day. A Tuesday noon belongs to the week that began at 06:00 on the
 * Thursday before.
 */
package nz.co.garlerex.android.movie.abc.appservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import nz.co.garlerex.android.movie.abc.dataprovider.settings.BusinessSettings;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;

/** The business day starts at the cinema's start time, so early-morning sessions belong to the day before. */
public class BusinessCalendarTest {

    private final BusinessCalendar calendar = new BusinessCalendar(new BusinessSettings() {
        @Override
        public int getStartTimeOfDay() {
            // Minutes after midnight: 6 * 60 = 360 is 06:00.
            return 6 * 60;
        }

        @Override
        public String getStartDayOfWeek() {
            return "Thursday";
        }
    });

    private static DateTime at(int day, int hour, int minute) {
        // Every time is in UTC and in one month, so cases differ only by day and clock.
        return new DateTime(2026, 3, day, hour, minute, DateTimeZone.UTC);
    }

    @Test
    public void timeBeforeTheStartBelongsToThePreviousBusinessDay() {
        assertEquals(at(4, 6, 0), calendar.startOfBusinessDay(at(5, 2, 0)));
        assertEquals(at(5, 6, 0), calendar.startOfBusinessDay(at(5, 6, 0)));

        assertTrue(calendar.sameBusinessDay(at(4, 23, 0), at(5, 5, 59)));
        assertFalse(calendar.sameBusinessDay(at(4, 23, 0), at(5, 6, 0)));
    }

    @Test
    public void businessWeekStartsOnTheConfiguredDay() {
        // 2026-03-03 is a Tuesday; the week began on Thursday 2026-02-26.
        assertEquals(new DateTime(2026, 2, 26, 6, 0, DateTimeZone.UTC), calendar.startOfBusinessWeek(at(3, 12, 0)));
    }
}
