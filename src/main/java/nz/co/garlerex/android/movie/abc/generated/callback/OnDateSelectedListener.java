/*
 * Adapts the calendar view's date-selection callback to a single Listener. Each selection is
 * forwarded with the source id fixed at construction, so one Listener can tell several bound
 * calendars apart.
 */
package nz.co.garlerex.android.movie.abc.generated.callback;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;


public final class OnDateSelectedListener implements com.prolificinteractive.materialcalendarview.OnDateSelectedListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnDateSelectedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        // Passes the widget, date and selection flag through unchanged, with mSourceId in front of
        // them.
        mListener._internalCallbackOnDateSelected(mSourceId, widget, date, selected);

    }
    public interface Listener {
        void _internalCallbackOnDateSelected(int sourceId , MaterialCalendarView widget, CalendarDay date, boolean selected);
    }
}
