/*
 * Horizontal strip of days that links a RecyclerView to a CalendarViewModel. initView inflates the
 * layout and creates the layout manager and adapter, and setViewModel connects them. After that,
 * each change of selectedIndex refreshes the old and new items and scrolls the new one toward the
 * middle, and list changes are passed on to the adapter. Both scroll methods read the view model,
 * so they need setViewModel to have run first.
 */
package nz.co.garlerex.android.movie.abc.feature.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import nz.co.garlerex.android.movie.abc.databinding.CalendarViewBinding;
import nz.co.garlerex.android.movie.abc.observables.ChangeEvent;
import nz.co.garlerex.android.movie.abc.observables.ListChangerForRecyclerViewAdapter;

public class CalendarView extends LinearLayout {

    private LinearLayoutManager layoutManager;
    private CalendarAdapter adapter;
    private CalendarViewModel calendarViewModel;
    private CalendarViewBinding binding;

    public CalendarView(Context context) {
        super(context);
        initView();
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        // the delegated constructor already calls initView()
        this(context, attrs);
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing true attaches the inflated layout as a child of this LinearLayout.
        binding = CalendarViewBinding.inflate(inflater, this, true);
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.calendarRecyclerView.setLayoutManager(layoutManager);
        // The adapter is only attached in setViewModel, because its item count reads the view
        // model.
        adapter = new CalendarAdapter(inflater);
    }

    public void scrollToSelectedPosition() {
        binding.calendarRecyclerView.scrollToPosition(calendarViewModel.selectedIndex.get());
    }

    /**
     * Uses the first visible child's width as the item width and offsets the selected item so its
     * centre meets the parent's centre. With a parent 1000 px wide and an item 200 px wide, dx is
     * 500 − 100 = 400, so the item spans 400 to 600.
     */
    public void scrollToViewCenter() {
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstChild = layoutManager.findViewByPosition(position);
        // Before any layout there is no child and no width to measure, so nothing happens; the
        // global layout listener repeats the call once layout is done.
        if (null != firstChild) {
            int childHalfWidth = firstChild.getWidth() / 2;
            int parentHalfWidth = getWidth() / 2;
            int dx = parentHalfWidth - childHalfWidth;
            layoutManager.scrollToPositionWithOffset(calendarViewModel.selectedIndex.get(), dx);
        }
    }

    public void setViewModel(final CalendarViewModel calendarViewModel) {
        this.calendarViewModel = calendarViewModel;

        calendarViewModel.selectedIndex.changeEvent.addListener(new ChangeEvent.Listener<Integer>() {

            @Override
            public void onChanged(Integer oldValue, Integer newValue) {
                // Each index is checked against the list, because -1 means no selection and an old
                // index can fall outside a list that has since been reloaded.
                if (oldValue >= 0 && oldValue < calendarViewModel.availableDays.size()) {
                    adapter.notifyItemChanged(oldValue);
                }
                if (newValue >= 0 && newValue < calendarViewModel.availableDays.size()) {
                    adapter.notifyItemChanged(newValue);
                }
                // Scroll first so the item is laid out, then correct the offset so it sits in the
                // centre.
                scrollToSelectedPosition();
                scrollToViewCenter();

            }
        });

        calendarViewModel.availableDays.addOnListChangedCallback(new ListChangerForRecyclerViewAdapter<>(adapter));
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so the initial scroll and
                // centring run once, after widths are known.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                scrollToSelectedPosition();
                scrollToViewCenter();
            }
        });

        binding.setViewModel(calendarViewModel);
        binding.calendarRecyclerView.setAdapter(adapter);
        adapter.setViewModel(calendarViewModel);
        // This runs before layout, so it only brings the item into range; centring waits for the
        // layout listener.
        scrollToSelectedPosition();
    }
}
