/*
 * Shows each day in the view model's availableDays as a data-bound item in a RecyclerView, and
 * turns a tap on an enabled day into a new selectedIndex on that same view model. Item count,
 * stable ids and bound data all read availableDays directly, so setViewModel must run before the
 * RecyclerView queries the adapter.
 */
package nz.co.garlerex.android.movie.abc.feature.calendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.garlerex.android.movie.abc.databinding.CalendarDayItemBinding;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
        }

        public void bind(CalendarDayModel item) {
            // Recycled holders may still carry a listener from an enabled day, so it is cleared
            // first; disabled days then ignore taps.
            itemView.setOnClickListener(null);
            if (item.isEnabled()) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The index is looked up at click time, so a shift in positions after
                        // binding does not pick the wrong day; a day no longer in the list gives
                        // -1.
                        int indexOf = calendarViewModel.availableDays.indexOf(item);
                        calendarViewModel.selectedIndex.set(indexOf);
                    }
                });
            }
        }

        public ViewDataBinding getBinding() {
            return DataBindingUtil.getBinding(itemView);
        }
    }

    private final LayoutInflater inflater;
    private CalendarViewModel calendarViewModel;

    public CalendarAdapter(LayoutInflater inflater) {
        // With stable ids, getItemId must stay unique per day, which holds while no two days share
        // a millisecond timestamp.
        setHasStableIds(true);
        this.inflater = inflater;
    }

    @Override
    public int getItemCount() {
        return calendarViewModel.availableDays.size();
    }

    @Override
    public long getItemId(int position) {
        return calendarViewModel.availableDays.get(position).getDateTime().getMillis();
    }

    public void setViewModel(CalendarViewModel viewModel) {
        calendarViewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The binding gets the day for display, then bind attaches the click behaviour for that
        // same day.
        CalendarDayModel day = calendarViewModel.availableDays.get(position);
        ((CalendarDayItemBinding)viewHolder.getBinding()).setDay(day);
        viewHolder.bind(day);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ViewDataBinding binding = CalendarDayItemBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(binding.getRoot());
    }

}
