/*
 * Click handler bound to one filler row. It keeps the adapter, the filler and the row's adapter
 * position from construction, and on a click passes the filler's hidden items to the adapter along
 * with that position.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import nz.co.garlerex.android.movie.abc.adapters.BookingListAdapter;
import nz.co.garlerex.android.movie.abc.adapters.BookingListAdapterUtils.BookingListItem;
import nz.co.garlerex.android.movie.abc.adapters.BookingListAdapterUtils.BookingListLinkedConcessionFiller;

/**
 * Replaces a "view more" row of the bookings list with the orders it holds.
 */
public final class LinkedConcessionFillerClickListener implements View.OnClickListener {
    private final BookingListAdapter adapter;
    private final BookingListLinkedConcessionFiller filler;
    private final int position;

    public LinkedConcessionFillerClickListener(BookingListAdapter adapter, BookingListLinkedConcessionFiller filler, int position) {
        this.adapter = adapter;
        this.filler = filler;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The hidden items are copied into a new ArrayList, so the adapter gets its own list
        // rather than the filler's.
        List<BookingListItem> items = new ArrayList<>(filler.getHiddenItems());
        adapter.replaceUnfilteredData(items, position);
    }
}
