/*
 * Declares one reordering step over booking list items; it takes items of any BookingListItem
 * subtype and returns them as a plain list.
 */
package nz.co.garlerex.android.movie.abc.appservice;

import java.util.List;

import nz.co.garlerex.android.movie.abc.adapters.BookingListAdapterUtils.BookingListItem;

/**
 * Orders the booking list so that concessions linked to a booking follow its tickets.
 */
public interface IBookingTransformationService {
    List<BookingListItem> rearrangeBookingsForLinkedConcessions(List<? extends BookingListItem> bookingItems);
}
