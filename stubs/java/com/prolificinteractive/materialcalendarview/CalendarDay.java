// Stand-in for Material CalendarView (com.prolificinteractive.materialcalendarview; the served 1.4.3 needs the old support library, which is not served): one day of the calendar.
package com.prolificinteractive.materialcalendarview;

import java.util.Calendar;
import java.util.Date;

public final class CalendarDay
{
    private final int year;
    /** 0 for January, as in Calendar. */
    private final int month;
    private final int day;

    private CalendarDay(int year, int month, int day)
    {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** Today in the default time zone, by the app's clock (joda's: the system's, or the one a test run sets). */
    public static CalendarDay today()
    {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(org.joda.time.DateTimeUtils.currentTimeMillis());
        return from(calendar);
    }

    public static CalendarDay from(Calendar calendar)
    {
        return calendar == null ? null
                : new CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static CalendarDay from(int year, int month, int day)
    {
        return new CalendarDay(year, month, day);
    }

    public int getYear()
    {
        return year;
    }

    public int getMonth()
    {
        return month;
    }

    public int getDay()
    {
        return day;
    }

    /** Midnight of this day in the default time zone. */
    public Calendar getCalendar()
    {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    public Date getDate()
    {
        return getCalendar().getTime();
    }

    public boolean isBefore(CalendarDay other)
    {
        return key() < other.key();
    }

    public boolean isAfter(CalendarDay other)
    {
        return key() > other.key();
    }

    public boolean isInRange(CalendarDay minDate, CalendarDay maxDate)
    {
        return !(minDate != null && minDate.isAfter(this)) && !(maxDate != null && maxDate.isBefore(this));
    }

    private int key()
    {
        return year * 10000 + month * 100 + day;
    }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof CalendarDay && ((CalendarDay) o).key() == key();
    }

    @Override
    public int hashCode()
    {
        return key();
    }

    @Override
    public String toString()
    {
        return "CalendarDay{" + year + "-" + (month + 1) + "-" + day + "}";
    }
}
