/*
 * Builds a vertical list of text lines from row specs. Each row's seat lines are formatted with a
 * comma separator, and a collapsed row adds a "more" line counting its hidden lines. The whole
 * view is rebuilt on every call. Tapping a "more" line expands that row, through the view model
 * when one is set or on the spec otherwise, then rebuilds from the same list.
 */
package nz.co.garlerex.android.movie.abc.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.CinemaInformationViewModel;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.utils.SeatUtils;

/**
 * Lists a booking's seats, one line per row line. A row with several lines shows its first line
 * until it is tapped; the tap expands the row through the view model.
 */
public class BookingDetailsSeatListContainer extends LinearLayout {

    private static final String SEAT_SEPARATOR = ", ";

    private CinemaInformationViewModel viewModel;

    public BookingDetailsSeatListContainer(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public BookingDetailsSeatListContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setViewModel(CinemaInformationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void initializeWithGroupRows(final List<BookingRowSpec> rows) {
        // Old lines are removed first, so a repeated call, including the rebuild after a tap, does
        // not duplicate them. Null rows leave the view empty.
        removeAllViews();
        if (rows == null) {
            return;
        }
        for (final BookingRowSpec spec : rows) {
            List<SeatUtils.RowLine> lines = spec.getSeats();
            // Example: a collapsed row with 3 lines shows 1 line plus a "more" line counting 2. An
            // expanded row shows all 3. A row with no lines shows nothing and gets no "more" line.
            int shown = spec.getExpanded() ? lines.size() : Math.min(1, lines.size());
            for (int i = 0; i < shown; i++) {
                TextView line = new TextView(getContext());
                line.setText(getResources().getString(R.string.booking_detail_seat_row, spec.getRow(),
                        SeatUtils.formatRowLine(lines.get(i), SEAT_SEPARATOR)));
                addView(line);
            }
            if (shown < lines.size()) {
                TextView more = new TextView(getContext());
                more.setText(getResources().getString(R.string.booking_detail_seat_row_more, lines.size() - shown));
                more.setOnClickListener(v -> {
                    if (viewModel != null) {
                        // The rebuild below reads each spec's expanded flag, so the row shows all
                        // its lines only if this call set that flag.
                        viewModel.expand(spec);
                    } else {
                        spec.setExpanded(true);
                    }
                    // Rebuilds with the list this listener captured, not a newer one passed in
                    // since.
                    initializeWithGroupRows(rows);
                });
                addView(more);
            }
        }
    }
}
