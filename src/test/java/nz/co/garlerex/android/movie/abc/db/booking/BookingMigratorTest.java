/*
 * Seeds the old preferences file with one record, runs BookingMigrator with a repository that only
 * records stored bookings, and checks both the converted booking and the cleared old store. The
 * migration must finish, through blockingGet, before anything is asserted.
 */
package nz.co.garlerex.android.movie.abc.db.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import nz.co.garlerex.android.movie.abc.feature.bookings.BookingsRepository;
import nz.co.garlerex.android.movie.abc.models.Booking;

/** Bookings kept by the old app version move into the bookings store once, then leave the old store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BookingMigratorTest {

    @Test
    @SuppressWarnings("unchecked")
    public void oldBookingsAreConvertedStoredAndRemoved() {
        Context context = RuntimeEnvironment.getApplication();
        // The old store's file name is the fixed prefix followed by the package name, so it is
        // found again for each app package.
        SharedPreferences old = context.getSharedPreferences("vista" + context.getPackageName(), Context.MODE_PRIVATE);
        // The fields are separated by tildes. The assertions show "Central" becoming the cinema,
        // "Big Film" the film title, "A1,A2" two seats and "B-1" the booking id.
        old.edit().putString(BookingConverter.PREF_ALL_BOOKINGS_4_2,
                "Central~2 Adult, Big Film~A1,A2~Level 2~BC1~B-1~17~2015 03 07 19 30").commit();
        List<Booking> stored = new ArrayList<>();
        // The proxy collects whatever list reaches storeBookings and returns null from every other
        // method.
        BookingsRepository repository = (BookingsRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{BookingsRepository.class}, (proxy, method, args) -> {
                    if (method.getName().equals("storeBookings")) stored.addAll((List<Booking>) args[0]);
                    return null;
                });

        new BookingMigrator(repository, new BookingConverter(context, repository)).migrateSmudgeBookings().blockingGet();

        assertEquals(1, stored.size());
        Booking booking = stored.get(0);
        assertEquals("B-1", booking.vistaBookingId);
        // A cinema known only by name gets an id built from the prefix and that name.
        assertEquals("surrogate:Central", booking.sessions.get(0).getCinema().getId());
        assertEquals("Big Film", booking.sessions.get(0).getFilm().getTitle());
        assertEquals(2, booking.sessions.get(0).getSeats().size());
        // The default "x" is returned only when the key is absent, so an empty result means the
        // key is still there but holds an empty string.
        assertTrue(old.getString(BookingConverter.PREF_ALL_BOOKINGS_4_3, "x").isEmpty());
    }
}
