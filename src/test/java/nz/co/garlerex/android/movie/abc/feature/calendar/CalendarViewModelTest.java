/*
 * Checks how CalendarViewModel turns session start times into a strip of business days, and how
 * picking a time selects its day. The view model sits on a BusinessCalendar whose day starts at
 * 06:00 and whose week starts on Thursday. Each test calls loadDates before it reads availableDays
 * or subscribes to selectedDate.
 */
package nz.co.garlerex.android.movie.abc.feature.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import io.reactivex.observers.TestObserver;
import nz.co.garlerex.android.movie.abc.appservice.BusinessCalendar;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.BusinessSettings;
import nz.co.garlerex.android.movie.abc.utils.Optional;
import nz.co.garlerex.android.movie.abc.utils.OptionalKt;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;

/** The calendar strip: each business day from the first session day to the last, only session days selectable. */
public class CalendarViewModelTest {

    private final CalendarViewModel viewModel = new CalendarViewModel(new BusinessCalendar(new BusinessSettings() {
        @Override
        public int getStartTimeOfDay() {
            // Minutes after midnight: 6 * 60 = 360 puts the day boundary at 06:00, so a 02:00
            // session counts toward the previous business day.
            return 6 * 60;
        }

        @Override
        public String getStartDayOfWeek() {
            return "Thursday";
        }
    }), "TODAY");

    private static DateTime at(int day, int hour) {
        return new DateTime(2026, 3, day, hour, 0, DateTimeZone.UTC);
    }

    @Test
    public void daysBetweenSessionDaysShowButCannotBeChosen() {
        // The 02:00 session on day 6 belongs to day 5, so only days 5 and 7 hold sessions. Day 6
        // still fills the gap, but disabled, which gives three entries.
        viewModel.loadDates(Arrays.asList(at(5, 10), at(5, 20), at(6, 2), at(7, 18)));
        assertEquals(3, viewModel.availableDays.size());
        assertTrue(viewModel.availableDays.get(0).isEnabled());
        assertFalse(viewModel.availableDays.get(1).isEnabled());
        assertTrue(viewModel.availableDays.get(2).isEnabled());
        assertTrue(viewModel.isDayInList(at(6, 2)));
        // isDayInList goes by business day: 02:00 on day 6 falls in day 5, which has sessions,
        // while noon on day 6 falls in the empty day 6.
        assertFalse(viewModel.isDayInList(at(6, 12)));
    }

    @Test
    public void choosingADayPublishesItsStartAndMovesTheSelection() {
        viewModel.loadDates(Arrays.asList(at(5, 10), at(7, 18)));
        TestObserver<Optional<DateTime>> dates = viewModel.selectedDate.test();
        // 23:00 on day 7 is still day 7's business day, so its 06:00 start is published and the
        // third entry is selected. The end of the selected date is that start plus one day.
        viewModel.setSelectedDate(at(7, 23));
        assertEquals(at(7, 6), OptionalKt.get(dates.values().get(0)));
        assertTrue(viewModel.availableDays.get(2).isSelected());
        assertEquals(at(7, 6).plusDays(1), viewModel.getEndOfSelectedDate());
    }
}
