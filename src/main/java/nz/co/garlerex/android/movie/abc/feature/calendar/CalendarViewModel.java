/*
 * Builds the list of days and tracks which one is selected. loadDates reduces the input timestamps
 * to business-day starts, and loadDateRange then fills in every day from the earliest to the
 * latest, enabling only the days that appeared. selectedIndex drives selection: the listener
 * registered in the constructor moves the selected flag from the old day to the new one and sends
 * the new day's date, or an empty value, to selectedDate. Because selectedDate is a
 * BehaviorSubject, a new subscriber first gets the latest value.
 */
package nz.co.garlerex.android.movie.abc.feature.calendar;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import nz.co.garlerex.android.movie.abc.appservice.IBusinessCalendar;
import nz.co.garlerex.android.movie.abc.observables.ObservableArrayList;
import nz.co.garlerex.android.movie.abc.observables.ObservableInt;
import nz.co.garlerex.android.movie.abc.utils.Boundaries;
import nz.co.garlerex.android.movie.abc.utils.Optional;
import nz.co.garlerex.android.movie.abc.utils.OptionalKt;

import unnamed.DateFilter;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import org.joda.time.DateTime;

public class CalendarViewModel {
    public final ObservableArrayList<CalendarDayModel> availableDays = new ObservableArrayList<>();
    /**
     * -1 means nothing is selected; getDay returns null for it and for any other index outside the
     * list.
     */
    public final ObservableInt selectedIndex = new ObservableInt(-1);
    public final IBusinessCalendar businessCalendar;
    /**
     * Exclusive end of the last loaded range; getEndOfSelectedDate returns it when the last day is
     * selected.
     */
    private DateTime endOfDateRange = null;
    public DateTime todayDate = DateTime.now();
    private final BehaviorSubject<Optional<DateTime>> selectedDateSubject = BehaviorSubject.create();
    public final Observable<Optional<DateTime>> selectedDate = selectedDateSubject;
    public final String todayLabel;

    public CalendarViewModel(IBusinessCalendar businessCalendar, String todayLabel) {
        this.businessCalendar = businessCalendar;
        this.todayLabel = todayLabel;
        selectedIndex.changeEvent.addListener((oldIndex, newIndex) -> {
            CalendarDayModel oldDay = getDay(oldIndex);
            if (null != oldDay) {
                oldDay.setSelected(false);
            }
            CalendarDayModel newDay = getDay(newIndex);
            if (null != newDay) {
                newDay.setSelected(true);
            }
            // An index outside the list sends an empty value, so subscribers see the selection
            // cleared.
            selectedDateSubject.onNext(OptionalKt.asOptional(newDay != null ? newDay.getDateTime() : null));
        });
    }

    private DateTime getDateAtIndex(int index) {
        CalendarDayModel day = getDay(index);
        if (null != day) {
            return day.getDateTime();
        }
        return null;
    }

    private CalendarDayModel getDay(int index) {
        return index >= 0 && index < availableDays.size() ? availableDays.get(index) : null;
    }

    /**
     * Returns the start of the day after the selected one, which is the exclusive end of the
     * selection. With 5 days: selecting 2 gives the date at 3, selecting 4 gives endOfDateRange,
     * and selecting -1 makes index 0 and returns null.
     */
    public DateTime getEndOfSelectedDate() {
        int index = selectedIndex.get() + 1;
        if (index > 0) {
            if (index < availableDays.size()) {
                return getDateAtIndex(index);
            }
            return endOfDateRange;
        }
        return null;
    }

    public DateTime getSelectedDate() {
        return getDateAtIndex(selectedIndex.get());
    }

    /**
     * Only enabled days count, and matching goes through the business calendar, so different times
     * within one business day still match.
     */
    public boolean isDayInList(DateTime dateTime) {
        if (null == dateTime) {
            return false;
        }
        for (int i = 0; i < availableDays.size(); i++) {
            CalendarDayModel day = availableDays.get(i);
            if (day.isEnabled() && businessCalendar.sameBusinessDay(dateTime, day.getDateTime())) {
                return true;
            }
        }
        return false;
    }

    public boolean isToday(DateTime dateTime) {
        if (null == dateTime) {
            return false;
        }
        return businessCalendar.sameBusinessDay(todayDate, dateTime);
    }

    public void loadDateRange(DateTime startDate, DateTime endDate, DateFilter<DateTime> validDateFilter) {
        List<CalendarDayModel> days = new ArrayList<>();
        int index = 0;
        // The range is half-open, so endDate itself is excluded; if startDate is not before
        // endDate, the list becomes empty.
        for (DateTime dateTime = startDate; dateTime.isBefore(endDate); dateTime = dateTime.plusDays(1)) {
            // Today's entry shows todayLabel when one is set; otherwise it shows the short weekday
            // name in the default locale.
            String dayLabel = todayLabel != null && isToday(dateTime) ? todayLabel : dateTime.dayOfWeek().getAsShortText();
            // The selected flag comes from the current selectedIndex by position, so the old index
            // marks the same slot in the new list; selectedIndex is neither changed nor notified
            // here.
            CalendarDayModel day = new CalendarDayModel(dateTime, dayLabel.toUpperCase(), dateTime.dayOfMonth().getAsString(), dateTime.monthOfYear().getAsShortText().toUpperCase(), validDateFilter.apply(dateTime), selectedIndex.get() == index);
            days.add(day);
            index++;
        }
        availableDays.setAll(days);
        this.endOfDateRange = endDate;
    }

    public void loadDates(Iterable<DateTime> dateTimes) {
        final Set<DateTime> days = new HashSet<>();
        Boundaries<DateTime> boundary = new Boundaries<>();
        for (DateTime dateTime : dateTimes) {
            // Timestamps are reduced to the start of their business day, so several timestamps on
            // one day count as a single day and move the boundary once.
            DateTime day = businessCalendar.startOfBusinessDay(dateTime);
            if (!days.contains(day)) {
                days.add(day);
                boundary.update(day);
            }
        }
        // only business days that occur in the input are selectable
        DateFilter<DateTime> validDateFilter = new DateFilter<DateTime>() {
            @Override
            public boolean apply(DateTime item) {
                return days.contains(item);
            }
        };

        if (!days.isEmpty()) {
            // One day is added to the maximum because the range end is exclusive. Input days Mon
            // and Wed give Mon, Tue and Wed, with Tue disabled.
            loadDateRange(boundary.getMin(), boundary.getMax().plusDays(1), validDateFilter);
        } else {
            // With no input dates, only the list is cleared; endOfDateRange and selectedIndex keep
            // their values.
            availableDays.clear();
        }
    }


    /**
     * A null date selects index 0, even when the list is empty; a date that matches no day gives
     * -1.
     */
    public void setSelectedDate(DateTime selectedDate) {
        if (null == selectedDate) {
            selectedIndex.set(0);
            return;
        }
        // The first day on the same business day wins, whether or not it is enabled.
        for (int i = 0; i < availableDays.size(); i++) {
            CalendarDayModel day = availableDays.get(i);
            if (businessCalendar.sameBusinessDay(selectedDate, day.getDateTime())) {
                selectedIndex.set(i);
                return;
            }
        }
        selectedIndex.set(-1);
    }

    public void setSelectedDayIndex(int newSelectionIndex) {
        // The old index is read before set overwrites it, so a repeat selection can be detected.
        int oldSelectionIndex = selectedIndex.get();
        selectedIndex.set(newSelectionIndex);
        // re-notify listeners when the same index is selected again
        if (newSelectionIndex == oldSelectionIndex) {
            selectedIndex.changeEvent.notify(oldSelectionIndex, newSelectionIndex);
        }
    }
}
