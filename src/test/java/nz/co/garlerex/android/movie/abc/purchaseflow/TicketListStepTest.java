/*
 * Drives the ticket step of the purchase flow end to end under Robolectric, against a cinema
 * server started for the test. twoAdultsPicked launches the app, optionally logs a member in,
 * looks up session 1001, resets the order state for its cinema and opens PurchaseFlowActivity on
 * the ticket list, then adds two tickets from the first row. Each test then taps continue and
 * reads the results from OrderState, UserSessionManager and the state machine through the current
 * injector. The server field is shared with the @After hook, so a test that stops the server
 * itself clears the field.
 */
package nz.co.garlerex.android.movie.abc.purchaseflow;

import static nz.co.garlerex.android.movie.abc.AppTestSupport.startToMainScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.nextActivity;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.startServerUnlessRunning;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.waitFor;

import android.view.View;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cinemaserver.CinemaServer;
import nz.co.garlerex.android.movie.abc.AppTestSupport;
import nz.co.garlerex.android.movie.abc.FreshInjector;
import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService;
import nz.co.garlerex.android.movie.abc.appservice.SessionService;
import nz.co.garlerex.android.movie.abc.dataprovider.data.IOrderStateService;
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.db.loyalty.LoyaltyMemberStorage;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController;
import nz.co.garlerex.android.movie.abc.feature.ticketlist.Ticket;
import nz.co.garlerex.android.movie.abc.feature.ticketlist.TicketTypeService;
import nz.co.garlerex.android.movie.abc.feature.ticketlist.WizardTicketListFragment;
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionManager;
import nz.co.garlerex.android.movie.abc.models.Session;
import nz.co.garlerex.android.movie.abc.statemachine.IStateMachine;
import nz.co.garlerex.android.movie.abc.statemachine.State;
import nz.co.garlerex.android.movie.abc.ui.fragments.wizard.WizardSeatSelectFragment;
import unnamed.SelectedSeat;

/**
 * The ticket step of the purchase flow, against the cinema server stand-in: the tickets a
 * logged-in member picks go to the cinema's order when they continue, and the flow moves on.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketListStepTest {

    /**
     * Rule run around every test; the get helper reads from Injection.getInjector() at each call,
     * so lookups go through whichever injector is current when they run.
     */
    @Rule
    public final FreshInjector freshInjector = new FreshInjector();

    /**
     * Assigned by each test from startServerUnlessRunning; left null when a test has already
     * stopped the server, so stop() does not stop it a second time.
     */
    private CinemaServer server;

    @After
    public void stop() {
        // The null check also covers a test that failed before the server was assigned.
        if (server != null) server.stop();
    }

    /**
     * Resolves the type at every call instead of holding instances, so each lookup comes from the
     * injector the app is using at that moment.
     */
    private static <T> T get(Class<T> type) {
        return Injection.getInjector().getInstance(type);
    }

    /**
     * A logged-in member's ticket list for session 1001, opened as the session's "buy" does, with two
     * adult tickets picked (the stand-in answers).
     */
    static PurchaseFlowActivity twoAdultsPicked() throws Exception {
        // The member variant, which is the one most tests need.
        return twoAdultsPicked(true);
    }

    /** The same for a visitor who has not logged in, unless the member logs in first. */
    static PurchaseFlowActivity twoAdultsPicked(boolean member) throws Exception {
        // The order matters: the device id, the launch to the main screen and taking its intent
        // all come before any login.
        AppTestSupport.giveTheDeviceAnId();
        startToMainScreen();
        // Takes the intent the launch queued, so the later nextActivity call returns the purchase
        // flow's intent.
        nextActivity();
        // The member logs in once the launch has logged the visitor in, as a user reaches the login screen after it: the
        // visitor's login, answered after the member's, would leave the member's order under the visitor's session and token.
        waitFor(() -> !member || get(UserSessionManager.class).getStoredUserSessionId() != null);
        // For a visitor the flag starts true, so the wait below ends at once; a one-element array
        // because the lambda can only capture effectively final locals.
        boolean[] in = new boolean[]{!member};
        // The flag is set only when the login answers, so the wait below holds until the member is
        // logged in.
        if (member) get(LoyaltyService.class).loginLoyaltyMember("ana", "popcorn1").subscribe(m -> in[0] = true);
        waitFor(() -> in[0]);

        // Lists the sessions of cinema "0001" and keeps the one with id "1001"; the wait holds
        // until that session has been found.
        Session[] session = new Session[1];
        get(SessionService.class).getSessions(Collections.singletonList("0001")).subscribe(sessions -> {
            for (Session s : sessions) if (s.getSessionId().equals("1001")) session[0] = s;
        });
        waitFor(() -> session[0] != null);
        get(IOrderStateService.class).resetOrderStateForCinemasFirstPurchaseFlow(session[0].getCinema());
        get(OrderState.class).setSelectedSession(session[0]);
        get(NavigationController.class).showTicketSelection();
        // Before this, the order state is reset for the session's cinema and the session set, and
        // showTicketSelection queues the intent that nextActivity hands to the activity built
        // here.
        PurchaseFlowActivity flow = Robolectric.buildActivity(PurchaseFlowActivity.class, nextActivity()).setup().get();
        // The fragment can be in place before its rows exist, so both are awaited; findViewById
        // returns the first increment button in the layout.
        waitFor(() -> shown(flow) instanceof WizardTicketListFragment && flow.findViewById(R.id.increment_button) != null);

        // The first ticket row is the adult ticket.
        View add = flow.findViewById(R.id.increment_button);
        // Two taps give two tickets of the first row's type.
        add.performClick();
        add.performClick();
        // Continue is awaited enabled before returning, so callers can tap it straight away.
        waitFor(flow.findViewById(R.id.wizard_bottom_next_button)::isEnabled);
        return flow;
    }

    @Test
    public void pickedTicketsGoToTheOrderAndTheFlowMovesOn() throws Exception {
        // Started before twoAdultsPicked because the launch and the login already talk to the
        // server.
        server = startServerUnlessRunning();
        PurchaseFlowActivity flow = twoAdultsPicked();
        // Continue sends the two picked tickets to the cinema's order.
        flow.findViewById(R.id.wizard_bottom_next_button).performClick();

        // The session has allocated seating: the seat step, with the order's seat plan.
        waitFor(() -> shown(flow) instanceof WizardSeatSelectFragment);
        // The order as the cinema answered: its two priced tickets, the seats it allocated and the booking fee.
        OrderState order = get(OrderState.class);
        List<String> tickets = new ArrayList<>();
        // Each ticket is flattened to id:typeCode:priceInCents, so one list comparison checks
        // order, ids, type and price; the first becomes "1:0001:1850".
        for (Ticket ticket : order.getSelectedTickets()) tickets.add(ticket.getId() + ":" + ticket.getType().getTicketTypeCode() + ":" + ticket.getPriceInCents());
        assertEquals(Arrays.asList("1:0001:1850", "2:0001:1850"), tickets);
        List<String> seats = new ArrayList<>();
        // Seats are compared as "row/column", so "0/0" and "0/1" are two neighbouring seats in the
        // first row.
        for (SelectedSeat seat : order.getSelectedSeats().getSelectedSeats()) seats.add(seat.RowIndex + "/" + seat.ColumnIndex);
        assertEquals(Arrays.asList("0/0", "0/1"), seats);
        // The fee is in cents as the order reports it, so 300 here.
        assertEquals(300, order.getBookingFeeInCents());
    }

    @Test
    public void aVisitorsTicketsGoToTheOrderUnderTheAnonymousMembersSession() throws Exception {
        server = startServerUnlessRunning();
        // Passing false skips the member login, so the order is made under the session the launch
        // created.
        PurchaseFlowActivity flow = twoAdultsPicked(false);
        flow.findViewById(R.id.wizard_bottom_next_button).performClick();

        waitFor(() -> shown(flow) instanceof WizardSeatSelectFragment);
        // Two tickets and two seats: one seat allocated for each ticket.
        assertEquals(2, get(OrderState.class).getSelectedTickets().size());
        assertEquals(2, get(OrderState.class).getSelectedSeats().getSelectedSeats().size());
        // The stored anonymous member is what marks the order as made without a loyalty login.
        assertTrue(get(LoyaltyMemberStorage.class).getAnonymousLoyaltyMember().isAnonymous);
    }

    @Test
    public void aVisitorWhoSignsInOnTheTicketListGetsTheOrdersSeatMap() throws Exception {
        server = startServerUnlessRunning();
        PurchaseFlowActivity flow = twoAdultsPicked(false);
        flow.findViewById(R.id.wizard_bottom_next_button).performClick();
        waitFor(() -> shown(flow) instanceof WizardSeatSelectFragment);
        // Back from the seat step returns to the ticket list with the order kept.
        flow.onBackPressed();
        waitFor(() -> shown(flow) instanceof WizardTicketListFragment);

        // Signing in renews the user session; the order keeps its id, and its seat map is asked for under it.
        String order = get(UserSessionManager.class).getOrderId();
        AppTestSupport.logIn("ana", "popcorn1");
        // Login is taken as done once the stored session id differs from the captured order id.
        waitFor(() -> !order.equals(get(UserSessionManager.class).getStoredUserSessionId()));
        // The order id itself is unchanged by the login.
        assertEquals(order, get(UserSessionManager.class).getOrderId());
        // The list fetches the member's ticket types again; then an adult ticket more.
        waitFor(() -> get(TicketTypeService.class).getTicketTypeById("0001", null, null) != null);
        // A third ticket on top of the two kept from before the login.
        flow.findViewById(R.id.increment_button).performClick();
        View next = flow.findViewById(R.id.wizard_bottom_next_button);
        waitFor(next::isEnabled);
        next.performClick();

        waitFor(() -> shown(flow) instanceof WizardSeatSelectFragment);
        // Three seats, one for each of the three tickets.
        assertEquals(3, get(OrderState.class).getSelectedSeats().getSelectedSeats().size());
    }

    @Test
    public void ticketsTheCinemaDoesNotTakeKeepTheVisitorOnTheList() throws Exception {
        server = startServerUnlessRunning();
        PurchaseFlowActivity flow = twoAdultsPicked();
        View next = flow.findViewById(R.id.wizard_bottom_next_button);
        // The server is stopped after the list has loaded and before continue, so only the
        // continue request fails; nulling the field keeps the @After hook from stopping it again.
        server.stop();
        server = null;
        next.performClick();

        // The failure is reported asynchronously, so the toast is awaited before its text is read.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(flow.getString(R.string.message_generic_network_error), ShadowToast.getTextOfLatestToast());
        // The state machine stayed on the ticket list instead of moving to the seat step.
        assertEquals(State.TICKET_FIRST_TICKET_LIST, get(IStateMachine.class).getCurrentState());
        // The tickets stay chosen, and continue can be tried again.
        assertEquals(2, get(OrderState.class).getSelectedTickets().size());
        assertTrue(next.isEnabled());
    }

    /**
     * Returned as Object because the tests only check its type with instanceof; null when the
     * container is empty.
     */
    private static Object shown(PurchaseFlowActivity flow) {
        return flow.getSupportFragmentManager().findFragmentById(R.id.purchase_flow_content);
    }
}
