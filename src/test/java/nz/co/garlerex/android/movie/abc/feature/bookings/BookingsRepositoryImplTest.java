/*
 * Runs BookingsRepositoryImpl over a real BookingStorageImpl. Every other collaborator is either a
 * fixed object or null, and nulls are safe only because the paths tested here never touch them.
 * The first test stores bookings for a member and for no member, then stores a booking again with
 * a later showtime. It expects the moved booking to be flagged, listed under its member and
 * published once. The second test preloads a booking and reloads it through mapAndStoreBookings.
 * It expects the mapped booking, and the copy it leaves in storage, to be flagged.
 */
package nz.co.garlerex.android.movie.abc.feature.bookings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.reactivex.observers.TestObserver;
import nz.co.garlerex.android.movie.abc.appservice.IBookingCollectionService;
import nz.co.garlerex.android.movie.abc.appservice.IBookingManipulationService;
import nz.co.garlerex.android.movie.abc.cache.ZeroCacheProvider;
import nz.co.garlerex.android.movie.abc.db.BookingStorageImpl;
import nz.co.garlerex.android.movie.abc.db.VistaDbHelper;
import nz.co.garlerex.android.movie.abc.eventbus.BusWrapper;
import nz.co.garlerex.android.movie.abc.feature.loyalty.repositories.LoyaltyRepository;
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.OrderIdStorage;
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionManager;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.abc.models.Session;
import nz.co.garlerex.android.movie.abc.service.MappingService;
import nz.co.garlerex.android.movie.abc.utils.TimeoutFactory;
import nz.co.garlerex.android.movie.mobileApi.models.BookingEntity;

/** Bookings kept on the device: per member, flagged when their session changed, published on store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BookingsRepositoryImplTest {

    /**
     * Every booking gets cinema C1 and a single session with the given id and showtime. The
     * session list is mutable.
     */
    private static Booking booking(String id, String member, String sessionId, DateTime showtime) {
        Booking booking = new Booking();
        booking.vistaBookingId = id;
        booking.loyaltyMemberId = member;
        booking.cinema = new Cinema();
        booking.cinema.setId("C1");
        Session session = new Session();
        session.setID(sessionId);
        session.setShowtime(showtime);
        booking.sessions = new ArrayList<>(Collections.singletonList(session));
        return booking;
    }

    @Test
    public void storedBookingsAreKeptPerMemberAndFlaggedWhenTheirSessionMoves() {
        // Every loyalty call returns null.
        LoyaltyRepository noLoyalty = (LoyaltyRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{LoyaltyRepository.class}, (proxy, method, args) -> null);
        // Returning false keeps any boolean method from getting null, which would fail when the
        // proxy result is unboxed.
        IBookingManipulationService noCopy = (IBookingManipulationService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IBookingManipulationService.class}, (proxy, method, args) -> false);
        BookingsRepositoryImpl repository = new BookingsRepositoryImpl(
                new BookingStorageImpl(new VistaDbHelper(RuntimeEnvironment.getApplication()), noCopy),
                new ZeroCacheProvider(), null, null, null, new TimeoutFactory(), new BusWrapper(), null, null,
                new UserSessionManager(noLoyalty, (OrderIdStorage) Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[]{OrderIdStorage.class}, (proxy, method, args) -> null)));
        DateTime showtime = new DateTime(2030, 1, 1, 19, 0);
        repository.storeBookings(Collections.singletonList(booking("B1", "M1", "S1", showtime)));
        // A booking with a null member is stored apart from member M1's bookings.
        repository.storeBooking(booking("B2", null, "S2", showtime));
        // The subscription starts before the moved booking is stored, so the update count covers
        // only that store.
        TestObserver<Booking> updates = repository.getBookingUpdates("B1").test();

        // Same booking id and session id, but the showtime is two hours later, which is the change
        // that sets the flag.
        Booking moved = booking("B1", "M1", "S1", showtime.plusHours(2));
        repository.storeBooking(moved);

        // The flag is set on the very object passed to storeBooking.
        assertTrue(moved.updated);
        assertEquals("B1", repository.getBookingsFromStorage("M1").get(0).vistaBookingId);
        // Storing B1 again replaced the earlier copy instead of adding a second booking for M1.
        assertEquals(1, repository.getBookingsFromStorage("M1").size());
        // Asking with a null member returns the booking stored without one.
        assertEquals("B2", repository.getBookingsFromStorage(null).get(0).vistaBookingId);
        // Storing the moved B1 published exactly one update for B1.
        updates.assertValueCount(1);
    }

    @Test
    public void aMembersReloadedBookingIsFlaggedWhenItsSessionMoved() throws Exception {
        DateTime showtime = new DateTime(2030, 1, 1, 19, 0);
        Booking moved = booking("B1", "M1", "S1", showtime.plusHours(2));
        // The mapping proxy returns the moved booking for any call, so whatever entity is passed
        // in maps to it.
        MappingService mapping = (MappingService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{MappingService.class}, (proxy, method, args) -> moved);
        IBookingCollectionService noCollection = (IBookingCollectionService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IBookingCollectionService.class}, (proxy, method, args) -> null);
        IBookingManipulationService noCopy = (IBookingManipulationService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IBookingManipulationService.class}, (proxy, method, args) -> false);
        BookingsRepositoryImpl repository = new BookingsRepositoryImpl(
                new BookingStorageImpl(new VistaDbHelper(RuntimeEnvironment.getApplication()), noCopy),
                new ZeroCacheProvider(), null, null, mapping, new TimeoutFactory(), new BusWrapper(), noCollection, null, null);
        // Storing the original first gives the reload a stored showtime two hours earlier to
        // compare against.
        repository.storeBookings(Collections.singletonList(booking("B1", "M1", "S1", showtime)));

        repository.mapAndStoreBookings("M1", Collections.singletonList(new BookingEntity()));

        assertTrue(moved.updated);
        // Reading back from storage shows the flag was stored with the booking, not just set on
        // the returned object.
        assertTrue(repository.getBookingsFromStorage("M1").get(0).updated);
    }
}
