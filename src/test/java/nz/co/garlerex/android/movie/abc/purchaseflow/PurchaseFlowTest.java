/*
 * Drives the app's purchase flow under Robolectric. Each test shows MainActivity, lets the looper
 * settle, takes the intent that the screen (or a later NavigationController call) started, and
 * shows PurchaseFlowActivity from that intent. Steps are then taken the way the screens take them:
 * through IStateMachineActions.next, a fragment's selection callback or a view model's button.
 * Each test then checks which fragment sits in the flow's purchase_flow_content container. Order
 * data passes between the main screen, the flow and the test through the instances that Injection
 * hands out, and every activity shown is torn down by closeScreens afterwards.
 */
package nz.co.garlerex.android.movie.abc.purchaseflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import nz.co.garlerex.android.movie.abc.MenuOption;
import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.FreshInjector;
import nz.co.garlerex.android.movie.abc.dataprovider.data.IBookingDisplayData;
import nz.co.garlerex.android.movie.abc.dataprovider.data.IOrderStateService;
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController;
import nz.co.garlerex.android.movie.abc.feature.bookings.BookingsRepository;
import nz.co.garlerex.android.movie.abc.feature.concessions.CinemaForFoodWizardContentFragment;
import nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.ConcessionDeliveryModeSelectionFragment;
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.ConcessionWizardFragment;
import nz.co.garlerex.android.movie.abc.feature.seatfirstflow.SeatFirstSeatMapFragment;
import nz.co.garlerex.android.movie.abc.feature.ticketlist.WizardTicketListFragment;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.models.BookingTagInfo;
import nz.co.garlerex.android.movie.abc.models.BookingTicket;
import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.abc.models.Seat;
import nz.co.garlerex.android.movie.abc.models.Session;
import nz.co.garlerex.android.movie.abc.statemachine.Action;
import nz.co.garlerex.android.movie.abc.statemachine.IStateMachineActions;
import nz.co.garlerex.android.movie.abc.ui.activities.MainActivity;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.WizardCinemaListComponent;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.IBookingConfirmationViewModel;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.WizardFilmListComponent;
import nz.co.garlerex.android.movie.abc.ui.fragments.content.BookingInfoContentFragment;
import nz.co.garlerex.android.movie.abc.ui.fragments.content.CinemaContentFragment;
import nz.co.garlerex.android.movie.abc.ui.fragments.content.FilmContentFragment;
import nz.co.garlerex.android.movie.abc.ui.fragments.content.PurchasesContentFragment;
import nz.co.garlerex.android.movie.abc.ui.fragments.wizard.WizardCinemaFirstFragment;
import nz.co.garlerex.android.movie.abc.ui.fragments.wizard.WizardFilmFirstFragment;

/**
 * The purchase flow from the main screen: its film and cinema lists open in the flow's host, and
 * each step shows the next state's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseFlowTest {

    /** Shown activities; each is closed after the test, so the next test's screens register anew. */
    @Rule
    public final FreshInjector freshInjector = new FreshInjector();

    /**
     * Every controller that show built, in creation order; closeScreens walks it after each test.
     */
    private final List<ActivityController<?>> shown = new ArrayList<>();

    @After
    public void closeScreens() throws Exception {
        for (ActivityController<?> controller : shown) {
            // Takes each activity back down through pause, stop and destroy, the reverse of what
            // setup brought it through, so none stays resumed into the next test.
            controller.pause().stop().destroy();
        }
    }

    private <T extends Activity> T show(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Recorded before returning, so even an activity whose test later fails is still closed.
        shown.add(controller);
        return controller.get();
    }

    private static void idle() throws InterruptedException {
        // Twenty rounds of draining the main looper with a 50 ms sleep each, about one second in
        // all, give work finishing on other threads time to post back and its main-thread
        // follow-ups time to run; a single idle could return before such results arrive.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** The flow that the main screen (or the navigation call after it) starts, shown. */
    private PurchaseFlowActivity startedFlow() throws InterruptedException {
        // The start of the flow is queued on the looper, so it is settled before the intent is
        // read.
        idle();
        // getNextStartedActivity removes the oldest unread started intent, so callers that
        // navigate by hand must first drain the one MainActivity started on its own.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails if something other than the flow was started next; if nothing was started, next is
        // null and this line throws.
        assertEquals(PurchaseFlowActivity.class.getName(), next.getComponent().getClassName());
        PurchaseFlowActivity flow = show(PurchaseFlowActivity.class, next);
        // The second idle lets the flow's first state put its fragment in the container.
        idle();
        return flow;
    }

    private static Fragment shown(PurchaseFlowActivity flow) {
        // The flow shows one step at a time in this container, so whatever is found here is the
        // current step's screen.
        return flow.getSupportFragmentManager().findFragmentById(R.id.purchase_flow_content);
    }

    @Test
    public void filmListLeadsToItsCinemasAndSessions() throws Exception {
        show(MainActivity.class, null);
        PurchaseFlowActivity flow = startedFlow();
        // Without any other call, the main screen's own start of the flow opens on the film list.
        assertTrue(shown(flow) instanceof FilmContentFragment);

        // What a tap on a film does once the order holds the film.
        Injection.getInjector().getInstance(IStateMachineActions.class).next(Action.CONTINUE);
        // The state change is acted on through the looper, so the new fragment is only there after
        // idling.
        idle();

        Fragment sessions = shown(flow);
        assertTrue(sessions instanceof WizardFilmFirstFragment);
        // The sessions step hosts its cinema list as a child fragment; index 0 is the first child
        // attached.
        assertTrue(sessions.getChildFragmentManager().getFragments().get(0) instanceof WizardCinemaListComponent);
    }

    @Test
    public void cinemaListLeadsToItsFilmsAndSessions() throws Exception {
        show(MainActivity.class, null);
        idle();
        // Drops the intent the main screen started by itself, so startedFlow reads the one
        // showCinemaList starts.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Injection.getInjector().getInstance(NavigationController.class).showCinemaList();
        PurchaseFlowActivity flow = startedFlow();
        CinemaContentFragment cinemas = (CinemaContentFragment) shown(flow);

        // A cinema as the server gives it (with its operators); the tap on it in the list.
        Cinema cinema = new Gson().fromJson("{\"cinemaOperators\":[]}", Cinema.class);
        // The cinema passed to onCinemaSelected carries id 0001, the same cinema id the session
        // helper below uses.
        cinema.setId("0001");
        cinemas.onCinemaSelected(cinema);
        idle();

        Fragment sessions = shown(flow);
        assertTrue(sessions instanceof WizardCinemaFirstFragment);
        assertTrue(sessions.getChildFragmentManager().getFragments().get(0) instanceof WizardFilmListComponent);
    }

    @Test
    public void watchNowSessionOpensItsTicketList() throws Exception {
        show(MainActivity.class, null);
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Injection.getInjector().getInstance(NavigationController.class).showTicketSelection();
        PurchaseFlowActivity flow = startedFlow();

        assertTrue(shown(flow) instanceof WizardTicketListFragment);
    }

    @Test
    public void foodCinemaLeadsToItsFoodAndDrink() throws Exception {
        show(MainActivity.class, null);
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Injection.getInjector().getInstance(NavigationController.class).showFoodWizard();
        PurchaseFlowActivity flow = startedFlow();

        ((CinemaForFoodWizardContentFragment) shown(flow))
                .onCinemaSelected(new Gson().fromJson("{\"cinemaOperators\":[]}", Cinema.class));
        // The selection's effect reaches the container only after the looper runs.
        idle();

        // The cinema offers delivery or pickup: the food flow asks how to get the order first.
        assertTrue(shown(flow) instanceof ConcessionDeliveryModeSelectionFragment);
    }

    @Test
    public void purchasesLeadToTheTappedBookingsDetails() throws Exception {
        show(MainActivity.class, null);
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The false flag is passed through to showPurchases as given.
        Injection.getInjector().getInstance(NavigationController.class).showPurchases(false);
        PurchaseFlowActivity flow = startedFlow();
        assertTrue(shown(flow) instanceof PurchasesContentFragment);

        // What a tap on a booking row does.
        Injection.getInjector().getInstance(IBookingDisplayData.class).setSelectedBookingId("B7");
        // CONTINUE is sent after the id is set, so the next state finds booking B7 already
        // selected.
        Injection.getInjector().getInstance(IStateMachineActions.class).next(Action.CONTINUE);
        idle();

        assertTrue(shown(flow) instanceof BookingInfoContentFragment);
    }

    @Test
    public void aBookingOpenedFromTheMainScreenShowsInTheFlow() throws Exception {
        show(MainActivity.class, null);
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Here the booking id goes with the navigation call rather than through
        // IBookingDisplayData, yet the same details screen shows.
        Injection.getInjector().getInstance(NavigationController.class).showBookingDetails("B7");
        PurchaseFlowActivity flow = startedFlow();

        assertTrue(shown(flow) instanceof BookingInfoContentFragment);
    }

    @Test
    public void backOnTheFirstStepKeepsItsSection() throws Exception {
        show(MainActivity.class, null);
        PurchaseFlowActivity flow = startedFlow();

        // The film list is its section's top, which the main screen under the flow doesn't show: the flow stays.
        flow.onBackPressed();
        idle();

        // isFinishing stays false because back did not close the activity.
        assertFalse(flow.isFinishing());
        assertTrue(shown(flow) instanceof FilmContentFragment);
    }

    private static <T> T get(Class<T> type) {
        return Injection.getInjector().getInstance(type);
    }

    /** Cinema 0001's session 1001 of film F1, tomorrow. */
    private static Session sessionTomorrow() {
        // The showtime is one day after now, so the session is in the future on whatever day the
        // test runs.
        Session session = new Session();
        session.setID("S1");
        session.setSessionId("1001");
        session.setCinemaId("0001");
        session.setFilmId("F1");
        session.setShowtime(DateTime.now().plusDays(1));
        return session;
    }

    @Test
    public void basketReturnsToTheOrdersStep() throws Exception {
        // main is kept so that the basket can be opened from the same screen that started the
        // first flow.
        MainActivity main = show(MainActivity.class, null);
        startedFlow();
        get(IStateMachineActions.class).next(Action.CONTINUE);
        idle();

        main.showFragmentForMenu(MenuOption.Basket, false);
        // The basket starts a second PurchaseFlowActivity; the first one's intent was already
        // taken, so startedFlow reads this one.
        PurchaseFlowActivity basket = startedFlow();
        // It opens at the step the order reached, not at the flow's first screen.
        assertTrue(shown(basket) instanceof WizardFilmFirstFragment);

        // Back goes along the order's own path.
        basket.onBackPressed();
        idle();
        assertTrue(shown(basket) instanceof FilmContentFragment);
    }

    @Test
    public void addFoodOnABookingOpensTheFoodGridForIt() throws Exception {
        show(MainActivity.class, null);
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Session session = sessionTomorrow();
        session.setTickets(Collections.singletonList(new BookingTicket("Adult", 1250, 0.0, 1, 0)));
        session.setSeats(Collections.singletonList(new Seat("C4")));
        Booking booking = new Booking();
        booking.vistaBookingId = "B1";
        booking.cinema = new Gson().fromJson("{\"cinemaOperators\":[]}", Cinema.class);
        booking.cinema.setId("0001");
        // The fixed-size list from Arrays.asList is copied into an ArrayList, so code holding the
        // booking can add sessions to it or remove them.
        booking.sessions = new ArrayList<>(Arrays.asList(session));
        get(BookingsRepository.class).storeBooking(booking);
        // The booking's details on screen, with their buttons.
        get(IBookingDisplayData.class).setDisplayingBookingId("B1");
        IBookingConfirmationViewModel details = get(IBookingConfirmationViewModel.class);
        // Sets up the details for the same id that is marked as displayed.
        details.setup("B1");
        idle();

        // The button is found by its visible English label; get() throws NoSuchElementException if
        // no button carries it, which fails the test.
        details.getMenuBarViewModel().getButtons().stream()
                .filter(b -> b.getButtonLabel().equals("Add food")).findFirst().get().action();
        PurchaseFlowActivity flow = startedFlow();

        assertTrue(shown(flow) instanceof ConcessionWizardFragment);
        // The food order is linked to booking B1, so the food is added to that booking.
        assertEquals("B1", get(OrderState.class).getLinkedBookingId());
    }

    @Test
    public void invitationToASeatFirstSessionOpensItsSeatMap() throws Exception {
        show(MainActivity.class, null);
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // What the app does with a friend's invitation to a seat-first session.
        get(IOrderStateService.class).setupOrderStateFromTag(
                new BookingTagInfo("T1", "0001", "F1", "1001", new Seat[0]), sessionTomorrow(), true);
        get(NavigationController.class).showSeatMap();
        // showSeatMap alone starts the flow; the order state set from the tag just before is what
        // the flow opens on.
        PurchaseFlowActivity flow = startedFlow();

        assertTrue(shown(flow) instanceof SeatFirstSeatMapFragment);
    }
}
