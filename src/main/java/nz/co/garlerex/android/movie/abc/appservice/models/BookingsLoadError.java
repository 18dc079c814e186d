/*
 * Checked exception that carries both a VolleyError and a list of bookings, so a caller can report
 * the failure and still show data.
 */
package nz.co.garlerex.android.movie.abc.appservice.models;

import com.android.volley.VolleyError;

import java.util.List;

import nz.co.garlerex.android.movie.abc.models.Booking;

/**
 * A failed bookings load: the network error, with the bookings still held on the device.
 */
public class BookingsLoadError extends Exception
{
    private final VolleyError volleyError;
    private final List<Booking> cachedData;

    public BookingsLoadError(VolleyError volleyError, List<Booking> cachedData)
    {
        // Passing the error to super makes it the cause, so getCause() and stack traces show the
        // network failure.
        super(volleyError);
        this.volleyError = volleyError;
        // The list is stored as given, with no copy and no null check, so it may be null or empty.
        this.cachedData = cachedData;
    }

    public VolleyError getVolleyError()
    {
        return volleyError;
    }

    public List<Booking> getCachedData()
    {
        return cachedData;
    }
}
