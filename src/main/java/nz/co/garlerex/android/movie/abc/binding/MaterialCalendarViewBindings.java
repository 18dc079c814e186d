/*
 * Data-binding adapters for MaterialCalendarView. They set the width to match its parent, set the
 * date and click listeners, set the selected day, and set the pickable range through the view's
 * state editor.
 */
package nz.co.garlerex.android.movie.abc.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

/**
 * Binds a MaterialCalendarView: its selected day, the range of days that can be picked, its
 * listeners, and whether it takes the width of its parent.
 */
public class MaterialCalendarViewBindings {

    @BindingAdapter("adaptCalendarSize")
    public static void adaptCalendarSize(MaterialCalendarView view, boolean adapt) {
        // False does nothing; it does not restore an earlier width.
        if (!adapt) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Layout params are null before the view has a parent, so nothing changes then. A width
        // that already matches its parent skips setLayoutParams and the relayout it triggers.
        if (params != null && params.width != ViewGroup.LayoutParams.MATCH_PARENT) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setLayoutParams(params);
        }
    }

    /**
     * Because requireAll is false, an unbound attribute arrives as null, and that listener is then
     * cleared.
     */
    @BindingAdapter(value = {"onDateSelected", "onClick"}, requireAll = false)
    public static void setListeners(MaterialCalendarView view, OnDateSelectedListener onDateSelected,
                                    View.OnClickListener onClick) {
        view.setOnDateChangedListener(onDateSelected);
        view.setOnClickListener(onClick);
    }

    @BindingAdapter("selectedDay")
    public static void selectedDay(MaterialCalendarView view, CalendarDay day) {
        // Null clears the selection; a day equal to the current selection leaves it as is.
        if (day == null) {
            view.clearSelection();
        } else if (!day.equals(view.getSelectedDate())) {
            view.setSelectedDate(day);
        }
    }

    @BindingAdapter(value = {"minimumDate", "maximumDate"}, requireAll = false)
    public static void dateRange(MaterialCalendarView view, CalendarDay minimumDate, CalendarDay maximumDate) {
        // Either end left unbound is passed as null. Each binding pass commits a fresh state edit,
        // even when the dates are unchanged.
        view.state().edit()
                .setMinimumDate(minimumDate)
                .setMaximumDate(maximumDate)
                .commit();
    }
}
