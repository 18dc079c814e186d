/*
 * Stores a booking whose only session shows one named film, then asks the navigation controller to
 * show the invitation for that booking id over the main screen. It checks the dialog's message and
 * its close button. The message is compared with the app's own format string filled with the film
 * title, so wording changes in the resources don't break the test. The main looper is idled after
 * showing and after closing so the fragment transactions commit before the fragment manager is
 * queried.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking;

import static nz.co.garlerex.android.movie.abc.AppTestSupport.startToMainScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController;
import nz.co.garlerex.android.movie.abc.feature.bookings.BookingsRepository;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.abc.models.Film;
import nz.co.garlerex.android.movie.abc.models.Session;
import nz.co.garlerex.android.movie.abc.FreshInjector;
import nz.co.garlerex.android.movie.abc.ui.activities.MainActivity;

/** After a purchase the booking screen offers to invite a friend: a dialog about the booked film. */
@RunWith(RobolectricTestRunner.class)
public class InvitationDialogTest {

    @Rule
    public final FreshInjector freshInjector = new FreshInjector();

    @Test
    public void theInvitationNamesTheBookedFilmAndClosesOnDismiss() throws Exception {
        MainActivity main = startToMainScreen();
        Session session = new Session();
        session.setFilm(new Film("HO00000101", "The Long Night"));
        Booking booking = new Booking();
        booking.vistaBookingId = "B7";
        booking.cinema = new Cinema();
        booking.sessions = Collections.singletonList(session);
        // The booking is stored before the popup is requested, because the popup names it only by
        // "B7".
        Injection.getInjector().getInstance(BookingsRepository.class).storeBooking(booking);

        Injection.getInjector().getInstance(NavigationController.class).showInvitationPopup("B7", main);
        shadowOf(Looper.getMainLooper()).idle();

        // The dialog is looked up by its TAG in the activity's support fragment manager.
        InvitationDialogFragment dialog = (InvitationDialogFragment) main.getSupportFragmentManager().findFragmentByTag(InvitationDialogFragment.TAG);
        assertEquals(main.getString(R.string.booking_info_invite_message, "The Long Night"),
                ((TextView) dialog.getView().findViewById(R.id.message)).getText().toString());
        dialog.getView().findViewById(R.id.close_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // findFragmentByTag also finds hidden fragments, so a null result shows the close button
        // removed the dialog rather than just hiding it.
        assertNull(main.getSupportFragmentManager().findFragmentByTag(InvitationDialogFragment.TAG));
    }
}
