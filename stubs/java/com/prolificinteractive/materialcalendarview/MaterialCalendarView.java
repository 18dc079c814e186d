// Stand-in for Material CalendarView (com.prolificinteractive.materialcalendarview, see CalendarDay): a month grid between a minimum and a maximum day, with arrows to change month and one selected day.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class MaterialCalendarView extends LinearLayout
{
    private final TextView title;
    private final GridLayout grid;
    private CalendarDay minimumDate;
    private CalendarDay maximumDate;
    private CalendarDay selectedDate;
    private Calendar shownMonth;
    private OnDateSelectedListener listener;

    public MaterialCalendarView(Context context)
    {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        TextView previous = arrow(context, "<", -1);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        TextView next = arrow(context, ">", 1);
        header.addView(previous);
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(next);
        addView(header);
        // No row of weekday names is drawn above the days, unlike the library's view.
        grid = new GridLayout(context);
        grid.setColumnCount(7);
        addView(grid);
        shownMonth = CalendarDay.today().getCalendar();
        shownMonth.set(Calendar.DAY_OF_MONTH, 1);
        render();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener)
    {
        this.listener = listener;
    }

    public CalendarDay getSelectedDate()
    {
        return selectedDate;
    }

    /** Selects the day and shows its month; null clears the selection. No listener is told. */
    public void setSelectedDate(CalendarDay day)
    {
        selectedDate = day;
        if (day != null)
        {
            shownMonth = day.getCalendar();
            shownMonth.set(Calendar.DAY_OF_MONTH, 1);
        }
        render();
    }

    public void clearSelection()
    {
        setSelectedDate(null);
    }

    public CalendarDay getMinimumDate()
    {
        return minimumDate;
    }

    public CalendarDay getMaximumDate()
    {
        return maximumDate;
    }

    public StateBuilder state()
    {
        return new StateBuilder();
    }

    /** Changes the selectable range: state().edit().setMinimumDate(a).setMaximumDate(b).commit(). */
    public class StateBuilder
    {
        private CalendarDay min = minimumDate;
        private CalendarDay max = maximumDate;

        public StateBuilder edit()
        {
            return this;
        }

        public StateBuilder setMinimumDate(CalendarDay day)
        {
            min = day;
            return this;
        }

        public StateBuilder setMaximumDate(CalendarDay day)
        {
            max = day;
            return this;
        }

        public void commit()
        {
            minimumDate = min;
            maximumDate = max;
            render();
        }
    }

    private TextView arrow(Context context, String text, final int months)
    {
        TextView arrow = new TextView(context);
        arrow.setText(text);
        arrow.setPadding(24, 8, 24, 8);
        arrow.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // These arrows move past the minimum and maximum months; the library stops paging
                // at the edges of the range.
                shownMonth.add(Calendar.MONTH, months);
                render();
            }
        });
        return arrow;
    }

    private void render()
    {
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(shownMonth.getTime()));
        grid.removeAllViews();
        int leading = (shownMonth.get(Calendar.DAY_OF_WEEK) - shownMonth.getFirstDayOfWeek() + 7) % 7;
        for (int i = 0; i < leading; i++)
        {
            grid.addView(new TextView(getContext()));
        }
        int days = shownMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++)
        {
            final CalendarDay day = CalendarDay.from(shownMonth.get(Calendar.YEAR), shownMonth.get(Calendar.MONTH), d);
            TextView cell = new TextView(getContext());
            cell.setText(String.valueOf(d));
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(16, 16, 16, 16);
            boolean enabled = day.isInRange(minimumDate, maximumDate);
            cell.setEnabled(enabled);
            cell.setSelected(day.equals(selectedDate));
            cell.setAlpha(enabled ? 1f : 0.4f);
            if (enabled)
            {
                cell.setOnClickListener(new OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        setSelectedDate(day);
                        if (listener != null)
                        {
                            listener.onDateSelected(MaterialCalendarView.this, day, true);
                        }
                    }
                });
            }
            grid.addView(cell);
        }
    }
}
