/*
 * Holds one calendar day: its timestamp, ready-made upper-case texts and two mutable flags. The
 * view model changes the flags, and the enabled flag decides whether the adapter lets the day be
 * tapped. getLabel stacks the three texts for display.
 */
package nz.co.garlerex.android.movie.abc.feature.calendar;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;

import org.joda.time.DateTime;

public class CalendarDayModel {

    private final DateTime dateTime;
    private final String dateOfMonth;
    private final String dayOfWeek;
    private final String monthShort;
    /**
     * These two flags are the only mutable state; the view model sets isSelected when
     * selectedIndex moves.
     */
    private boolean isEnabled;
    private boolean isSelected;

    public CalendarDayModel(DateTime dateTime, String dayOfWeek, String dateOfMonth, String monthShort, boolean isEnabled, boolean isSelected) {

        this.dateTime = dateTime;
        this.dayOfWeek = dayOfWeek;
        this.dateOfMonth = dateOfMonth;
        this.monthShort = monthShort;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;

    }

    public String getDateOfMonth() {
        return dateOfMonth;
    }

    public DateTime getDateTime() {
        return dateTime;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    /**
     * A new spannable is built on every call. For "MON", "5" and "JAN" the text is "MON\n5\nJAN":
     * boxStart is 4 and boxEnd is 6, so the span covers "5" and its line break.
     */
    public CharSequence getLabel() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(dayOfWeek).append("\n");
        int boxStart = builder.length();

        builder.append(dateOfMonth).append("\n");
        int boxEnd = builder.length();

        builder.append(monthShort);
        // enlarge the day-of-month line
        builder.setSpan(new RelativeSizeSpan(1.5f), boxStart, boxEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public String getMonthShort() {
        return monthShort;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
