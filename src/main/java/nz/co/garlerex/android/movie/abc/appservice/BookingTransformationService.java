package nz.co.garlerex.android.movie.abc.appservice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import nz.co.garlerex.android.movie.abc.adapters.BookingListAdapterUtils.BookingListItem;
import nz.co.garlerex.android.movie.abc.adapters.BookingListAdapterUtils.BookingListLinkedConcessionFiller;
import nz.co.garlerex.android.movie.abc.adapters.BookingListAdapterUtils.BookingListLinkedConcessionsItem;
import nz.co.garlerex.android.movie.abc.adapters.BookingListAdapterUtils.BookingListTicketsItem;
import nz.co.garlerex.android.movie.abc.comparators.BookingListItemSimpleDateComparator;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;

import com.google.inject.Inject;

/**
 * Reorders booking list items so each tickets item is directly followed by its linked concessions.
 */
public class BookingTransformationService implements IBookingTransformationService {
    /**
     * Number of linked concessions shown inline; e.g. 5 linked means 2 inline plus a view-more
     * item holding the other 3.
     */
    private static final int MAX_SHOW_ITEM = 2;

    private final IBookingCollectionService bookingCollectionService;
    private final StringResources stringResources;

    @Inject
    public BookingTransformationService(final IBookingCollectionService bookingCollectionService,
                                        final StringResources stringResources) {
        this.bookingCollectionService = bookingCollectionService;
        this.stringResources = stringResources;
    }

    @Override
    public List<BookingListItem> rearrangeBookingsForLinkedConcessions(final List<? extends BookingListItem> bookingItems) {
        /*
            bookingItemsMap -> list of bookings keyed by Booking ID
            linkedConcessionsMap -> list of linked concessions keyed by Booking ID
            resultBookings -> results from parsing
         */
        final Map<String, BookingListItem> bookingItemsMap = new LinkedHashMap<>();
        final Map<String, List<BookingListLinkedConcessionsItem>> linkedConcessionsMap =
                new LinkedHashMap<>();
        final List<BookingListItem> resultBookings = new ArrayList<>();

        /**
         * Partitions the booking list by type.
         *      - Expected outcome: tickets item should be first, before the concessions item.
         *      - Solution: we sort it out first in different buckets, then add the buckets in already sorted order
         *          (e.g. tickets item first, then concession item linked to the respective tickets item).
         */
        for (final BookingListItem bookingItem : bookingItems) {
            // Items without a booking are dropped, and so are linked concession items with no
            // booking.
            if (bookingItem.getBooking() == null) {
                // sometimes booking's data is not filled... we can't do anything about the booking,
                // hence we skip any item related to this particular booking.
                continue;
            }
            if (bookingItem instanceof BookingListLinkedConcessionsItem) {
                final BookingListLinkedConcessionsItem linkedConcessionsItem =
                        (BookingListLinkedConcessionsItem) bookingItem;
                if (linkedConcessionsMap.containsKey(linkedConcessionsItem.getLinkedBookingId())) {
                    // linked concessions for this booking already exists
                    // -> append to the list
                    linkedConcessionsMap.get(linkedConcessionsItem.getLinkedBookingId()).add(
                            linkedConcessionsItem);
                } else {
                    // linked concessions for this booking does not exists
                    // -> create a new list
                    final List<BookingListLinkedConcessionsItem> linkedConcessionsItems =
                            new ArrayList<>();
                    linkedConcessionsItems.add(linkedConcessionsItem);
                    linkedConcessionsMap.put(linkedConcessionsItem.getLinkedBookingId(),
                            linkedConcessionsItems);
                }
            } else {
                // Keyed by booking id, so of two items with the same id the later one replaces the
                // earlier while keeping the first one's position.
                bookingItemsMap.put(bookingItem.getBooking().vistaBookingId, bookingItem);
            }
        }

        // Output follows input order of non-concession items. Linked concessions whose booking has
        // no tickets item in the list never appear in the result.
        for (final BookingListItem bookingListItem : bookingItemsMap.values()) {
            resultBookings.add(bookingListItem);
            if (bookingListItem instanceof BookingListTicketsItem) {
                final BookingListTicketsItem ticketsItem = (BookingListTicketsItem) bookingListItem;

                if (linkedConcessionsMap.containsKey(ticketsItem.getBooking().vistaBookingId)) {
                    final List<BookingListLinkedConcessionsItem> linkedConcessionsItems =
                            linkedConcessionsMap.get(ticketsItem.getBooking().vistaBookingId);
                    // Sorted in place; the tickets item and the view-more item then see this same
                    // ordered list.
                    Collections.sort(linkedConcessionsItems, new BookingListItemSimpleDateComparator());

                    // sort and parse the linked concessions items
                    // 1. first 2 show below the tickets item
                    // 2. the rest shows up in the "view more" item.
                    if (linkedConcessionsItems.size() <= MAX_SHOW_ITEM) {
                        // add all items linked to this booking
                        for (final BookingListLinkedConcessionsItem concessionsItem : linkedConcessionsItems) {
                            // Always true here, because the list was looked up by this same id.
                            if (ticketsItem.getBooking().vistaBookingId.equals(concessionsItem.getLinkedBookingId())) {
                                resultBookings.add(concessionsItem);
                            }
                        }
                    } else if (linkedConcessionsItems.size() > 0) {
                        // show the first MAX_SHOW_ITEM items
                        for (int i = 0; i < MAX_SHOW_ITEM; i ++) {
                            resultBookings.add(linkedConcessionsItems.get(i));
                        }
                        // the rest go into the "view more" item
                        final List<BookingListLinkedConcessionsItem> filteredList = new ArrayList<>();
                        for (int i = MAX_SHOW_ITEM; i < linkedConcessionsItems.size(); i++) {
                            filteredList.add(linkedConcessionsItems.get(i));
                        }
                        // The filler takes its booking from the last concession shown inline.
                        final BookingListLinkedConcessionsItem viewMoreButtonConcessionsItem =
                                new BookingListLinkedConcessionFiller(
                                        linkedConcessionsItems.get(MAX_SHOW_ITEM - 1).getBooking(),
                                        bookingCollectionService, filteredList, stringResources);
                        viewMoreButtonConcessionsItem.setTicketsItem(ticketsItem);
                        resultBookings.add(viewMoreButtonConcessionsItem);
                    }

                    // The tickets item gets the full list, including items placed under view more.
                    ticketsItem.setLinkedConcessionsItemList(linkedConcessionsItems);
                    for (final BookingListLinkedConcessionsItem concessionsItem : linkedConcessionsItems) {
                        concessionsItem.setTicketsItem(ticketsItem);
                    }

                    // we can then remove the linked concessions from the map
                    linkedConcessionsMap.remove(ticketsItem.getBooking().vistaBookingId);
                }
            }
        }
        return resultBookings;
    }

}
