/*
 * Runs the rating flow through the app's real injector after startToMainScreen. A booking with one
 * session is stored in BookingsRepository. NavigationController.showExperienceRatingPage is then
 * asked to open the form for that booking's id, and the Intent it starts is fed into a
 * RatingActivity built by Robolectric. The callback passed to the controller collects every result
 * code it receives. This lets the test check both the fragment shown and the single result that
 * reaches the opener once the activity finishes without a logged-in member.
 */
package nz.co.garlerex.android.movie.abc.feature.ratings;

import static nz.co.garlerex.android.movie.abc.AppTestSupport.startToMainScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController;
import nz.co.garlerex.android.movie.abc.feature.bookings.BookingsRepository;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.abc.models.Film;
import nz.co.garlerex.android.movie.abc.models.Session;
import nz.co.garlerex.android.movie.abc.FreshInjector;

/** Rating a visit opens the rating form for the booking; with no member logged in it closes, and the opener hears it. */
@RunWith(RobolectricTestRunner.class)
public class RatingFormTest {

    @Rule
    public final FreshInjector freshInjector = new FreshInjector();

    @Test
    public void theVisitsFormOpensForTheBookingAndClosesWithoutAMember() throws Exception {
        startToMainScreen();
        Session session = new Session();
        // The film is created with an id and a title, and is attached to the booking's only
        // session.
        session.setFilm(new Film("HO00000101", "The Long Night"));
        Booking booking = new Booking();
        booking.vistaBookingId = "B7";
        booking.cinema = new Cinema();
        booking.sessions = Collections.singletonList(session);
        // The booking is stored under vistaBookingId "B7", the same id handed to the controller
        // below.
        Injection.getInjector().getInstance(BookingsRepository.class).storeBooking(booking);
        List<Integer> heard = new ArrayList<>();

        // heard::add collects every result code the controller passes back.
        Injection.getInjector().getInstance(NavigationController.class).showExperienceRatingPage("B7", heard::add);
        // getNextStartedActivity removes and returns the Intent most recently started on the
        // application. It returns null if nothing was started.
        Intent form = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("B7", form.getStringExtra("bookingId"));
        // setup() drives the activity through creation, start and resume using the controller's
        // Intent.
        Activity rating = Robolectric.buildActivity(RatingActivity.class, form).setup().get();
        // Idling the main looper runs posted work, such as pending fragment transactions, before
        // the assertions read state.
        shadowOf(Looper.getMainLooper()).idle();

        // The cast is needed because rating is declared as Activity, which has no support fragment
        // manager.
        assertTrue(((RatingActivity) rating).getSupportFragmentManager().findFragmentByTag(UserRatingFormContentFragment.TAG) instanceof UserRatingFormContentFragment);
        assertTrue(rating.isFinishing());
        // Exactly one RESULT_OK must have reached the opener; a second callback or a different
        // code fails this.
        assertEquals(Collections.singletonList(Activity.RESULT_OK), heard);
    }
}
