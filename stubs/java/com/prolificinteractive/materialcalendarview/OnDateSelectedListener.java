// Stand-in for Material CalendarView (com.prolificinteractive.materialcalendarview, see CalendarDay): told when the user picks a day.
package com.prolificinteractive.materialcalendarview;

public interface OnDateSelectedListener
{
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
