/*
 * source is whatever object posted the event; the bookings list is kept as given, not copied, so
 * it is shared with the poster.
 */
package nz.co.garlerex.android.movie.abc.eventbus.events;

import java.util.List;

import nz.co.garlerex.android.movie.abc.models.Booking;

/**
 * Posted when the stored bookings change; bookings may be null when none were loaded.
 */
public class BookingStoreUpdatedEvent
{
	public final Object source;
	public final List<Booking> bookings;

	public BookingStoreUpdatedEvent(Object source, List<Booking> bookings)
	{
		this.source = source;
		this.bookings = bookings;
	}
}
