/*
 * A booking list row that stands for several linked food and drink rows. It keeps those rows in
 * hiddenItems, reports the LinkedConcessionsFiller item type so the adapter can pick its view, and
 * builds its title from a plural string that counts them.
 */
package nz.co.garlerex.android.movie.abc.adapters.BookingListAdapterUtils;

import java.util.List;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.adapters.BookingListAdapter;
import nz.co.garlerex.android.movie.abc.appservice.IBookingCollectionService;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;
import nz.co.garlerex.android.movie.abc.models.Booking;

/**
 * The "view more" row under a tickets row: it holds the linked food and drink orders that are not
 * shown yet, and is replaced by them when tapped.
 */
public class BookingListLinkedConcessionFiller extends BookingListLinkedConcessionsItem {
    /**
     * Kept by reference, not copied, so later changes to the caller's list show up in both the
     * title and getHiddenItems.
     */
    private final List<BookingListLinkedConcessionsItem> hiddenItems;
    private final StringResources stringResources;

    public BookingListLinkedConcessionFiller(Booking booking, IBookingCollectionService bookingCollectionService,
                                             List<BookingListLinkedConcessionsItem> hiddenItems,
                                             StringResources stringResources) {
        super(booking, bookingCollectionService);
        this.hiddenItems = hiddenItems;
        this.stringResources = stringResources;
    }

    @Override
    public BookingListAdapter.ItemType getItemType() {
        return BookingListAdapter.ItemType.LinkedConcessionsFiller;
    }

    @Override
    public String getTitle() {
        // The size goes in twice, once as the quantity that picks the plural form and once as the
        // format argument, so three hidden rows give the plural form with 3 in it.
        return stringResources.getPluralString(R.plurals.booking_list_view_more_orders, hiddenItems.size(), hiddenItems.size());
    }

    public List<BookingListLinkedConcessionsItem> getHiddenItems() {
        return hiddenItems;
    }
}
