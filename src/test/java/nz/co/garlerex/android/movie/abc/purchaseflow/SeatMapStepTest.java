/*
 * Runs the seat step of the purchase flow against a CinemaServer started in the test, with the
 * seat map's WebView driven by hand. pageOf fires onPageFinished, pickInRow posts widgetLoaded and
 * seatSelected messages through the AndroidBridge interface, and continueWithValidSeats answers
 * the validation call that the app sends to the page. Ticket-first tests reach the step through
 * TicketListStepTest.twoAdultsPicked. Seat-first tests turn on the vista_enableSeatFirstOrdering
 * preference, set the user session token and OrderState ids through orderFor, and start the flow
 * with showTicketSelection. The outcome is read back from the injected OrderState and
 * IStateMachine, and the server is stopped after each test.
 */
package nz.co.garlerex.android.movie.abc.purchaseflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.nextActivity;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.startServerUnlessRunning;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.startToMainScreen;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.viewWithText;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cinemaserver.CinemaServer;
import io.reactivex.subjects.BehaviorSubject;
import nz.co.garlerex.android.framework.service.requests.CreateOrderRequest;
import nz.co.garlerex.android.framework.service.requests.SetTicketsRequest;
import nz.co.garlerex.android.framework.service.requests.SetTicketsRequestTickets;
import nz.co.garlerex.android.framework.service.requests.SetTicketsSeat;
import nz.co.garlerex.android.framework.service.requests.SetTicketsTicketDetail;
import nz.co.garlerex.android.movie.abc.FreshInjector;
import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController;
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.ConcessionWizardFragment;
import nz.co.garlerex.android.movie.abc.feature.loyalty.repositories.LoyaltyRepository;
import nz.co.garlerex.android.movie.abc.feature.seatfirstflow.SeatFirstSeatMapFragment;
import nz.co.garlerex.android.movie.abc.feature.ticketlist.WizardTicketListFragment;
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionToken;
import nz.co.garlerex.android.movie.abc.models.Seat;
import nz.co.garlerex.android.movie.abc.service.restdata.RestDataV2Api;
import nz.co.garlerex.android.movie.abc.statemachine.IStateMachine;
import nz.co.garlerex.android.movie.abc.statemachine.State;
import nz.co.garlerex.android.movie.abc.ui.fragments.wizard.WizardSeatSelectFragment;
import nz.co.garlerex.android.movie.abc.utils.Optional;
import unnamed.SelectedSeat;

/**
 * The seat step of the ticket-first purchase flow, against the cinema server stand-in: the seat map
 * shows the order's seat plan, and the seats picked on it go to the order before the flow moves on.
 * The seat map's page does not run here, so the test answers the bridge calls in its place.
 */
@RunWith(RobolectricTestRunner.class)
public class SeatMapStepTest {

    @Rule
    public final FreshInjector freshInjector = new FreshInjector();

    /**
     * Set by startApp or ticketFirstSeatStep; it stays null in a test that never starts it, which
     * stop checks.
     */
    private CinemaServer server;
    /**
     * Kept in a field rather than a local, so the waitFor lambdas can read it after it is
     * assigned.
     */
    private PurchaseFlowActivity flow;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    private static <T> T get(Class<T> type) {
        return Injection.getInjector().getInstance(type);
    }

    /** The visitor's user session (the order's id at the cinema) and the order's cinema and session. */
    private static void orderFor(String userSessionId, String sessionId) {
        @SuppressWarnings("unchecked")
        BehaviorSubject<Optional<UserSessionToken>> token =
                (BehaviorSubject<Optional<UserSessionToken>>) get(LoyaltyRepository.class).getUserSessionToken();
        token.onNext(new Optional.Some<>(new UserSessionToken(userSessionId, userSessionId, null)));
        OrderState orderState = get(OrderState.class);
        orderState.setCinemaId("0001");
        // Indexing and ticketing ids are set alike, so both reads of the order use the same
        // session; with 9999 the seat plan does not load, as the retry test shows.
        orderState.setIndexingSessionId(sessionId);
        orderState.setTicketingSessionId(sessionId);
    }

    /**
     * The ticket detail for the competing order in openOrder, built once; only its first field is
     * set.
     */
    private static final SetTicketsTicketDetail ADULT = new SetTicketsTicketDetail("0001", null, null, null, null, null, null, null, null);

    /** An order at the stand-in with these tickets for session 1001; its user session id. */
    private static String openOrder(SetTicketsRequest tickets) throws Exception {
        RestDataV2Api api = get(RestDataV2Api.class);
        // The one-element arrays let the subscribe lambdas write results that the waiting code
        // reads, since lambdas can only capture effectively final locals.
        String[] userSessionId = new String[1];
        boolean[] ticketsSet = new boolean[1];
        api.createOrder(new CreateOrderRequest("0001")).subscribe(r -> userSessionId[0] = r.getOrder().getUserSessionId());
        waitFor(() -> userSessionId[0] != null);
        // setTickets needs the user session id that createOrder returns, so the two calls run in
        // this order and each is waited on.
        api.setTickets(tickets, userSessionId[0], "1001", null).subscribe(r -> ticketsSet[0] = true);
        waitFor(() -> ticketsSet[0]);
        return userSessionId[0];
    }

    /** The main screen, once its launch has landed. */
    private void startApp() throws Exception {
        // The returned server is kept so that stop shuts it down after the test.
        server = startServerUnlessRunning();
        startToMainScreen();
        // Takes the launch's own started intent, so the nextActivity call in watchNowFlow reads
        // the one that showTicketSelection starts.
        nextActivity();
    }

    /** The purchase flow started as a session's "buy" does (watch now), once its first step shows. */
    private static PurchaseFlowActivity watchNowFlow(State firstStep) throws Exception {
        get(NavigationController.class).showTicketSelection();
        PurchaseFlowActivity flow = Robolectric.buildActivity(PurchaseFlowActivity.class, nextActivity()).setup().get();
        // The flow reaches its first state asynchronously, so the test waits on the state machine
        // before checking fragments.
        waitFor(() -> get(IStateMachine.class).getCurrentState() == firstStep);
        return flow;
    }

    private static Object shown(PurchaseFlowActivity flow) {
        return flow.getSupportFragmentManager().findFragmentById(R.id.purchase_flow_content);
    }

    /**
     * The seat map's page, played by the test: the page the widget loads has finished, and what
     * the app sent it is returned (its last message).
     */
    public static WebView pageOf(View map) throws Exception {
        // The map widget adds its WebView as a child only once it is ready; until then
        // getChildAt(0) would be null.
        waitFor(() -> ((ViewGroup) map).getChildCount() > 0);
        WebView page = (WebView) ((ViewGroup) map).getChildAt(0);
        ShadowWebView shadowPage = (ShadowWebView) shadowOf(page);
        // Robolectric loads no page, so the WebViewClient's onPageFinished is called directly with
        // the last URL the widget asked for.
        shadowPage.getWebViewClient().onPageFinished(page, shadowPage.getLastLoadedUrl());
        return page;
    }

    private static String lastToPage(WebView page) {
        // The app sends messages to the page by evaluating scripts, so the last one evaluated is
        // its most recent message.
        return ((ShadowWebView) shadowOf(page)).getLastEvaluatedJavascript();
    }

    /** A message from the page to the app. */
    private static void fromPage(WebView page, JSONObject message) throws Exception {
        Object bridge = ((ShadowWebView) shadowOf(page)).getJavascriptInterface("AndroidBridge");
        Method post = bridge.getClass().getMethod("postMessage", String.class);
        // The bridge is found under the name AndroidBridge and called by reflection, as the page's
        // script would call it; setAccessible lets the call through even if the class or method is
        // not public.
        post.setAccessible(true);
        post.invoke(bridge, message.toString());
        // Draining the looper runs what the message posted to the main thread before the test goes
        // on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JSONObject call(String handler, Object data) throws Exception {
        // data is embedded as a JSON string inside the message, not as a nested object.
        return new JSONObject().put("handlerName", handler).put("data", data.toString());
    }

    /** The page drew the map and the visitor tapped these seats of row C. */
    public static void pickInRowC(WebView page, int... columns) throws Exception {
        // Rows count from A as 0, so row 2 is C.
        pickInRow(page, 2, columns);
    }

    /** The page drew the map and the visitor tapped these seats of the row (0 is row A). */
    public static void pickInRow(WebView page, int row, int... columns) throws Exception {
        // widgetLoaded is posted before the selection, as the page would post it after drawing the
        // map.
        fromPage(page, call("widgetLoaded", new JSONObject().put("success", true)));
        JSONArray seats = new JSONArray();
        for (int column : columns)
            seats.put(new JSONObject().put("id", "1_" + row + "_" + column).put("areaCategoryId", "0000000001")
                    .put("position", new JSONObject().put("areaNumber", 1).put("rowNumber", row).put("columnNumber", column))
                    .put("seatGroupIds", new JSONArray()).put("label", String.valueOf(column + 1)).put("rowLabel", String.valueOf((char) ('A' + row))).put("type", "NORMAL"));
        fromPage(page, call("seatSelected", new JSONObject().put("seats", seats)));
    }

    /** Continue (the footer's, or the button given); the page answers the check of the seats that it keeps the rules. */
    static void continueWithValidSeats(PurchaseFlowActivity flow, WebView page) throws Exception {
        // The footer's next button in the flow's layout.
        continueWithValidSeats(flow.findViewById(R.id.wizard_bottom_next_button), page);
    }

    public static void continueWithValidSeats(View next, WebView page) throws Exception {
        // A disabled button would ignore the click, so the test fails here instead of waiting for
        // nothing.
        assertTrue(next.isEnabled());
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The click makes the app send the page a validation call with a callbackId such as
        // native_3; the regex takes that id from the last script evaluated.
        Matcher validation = Pattern.compile("callbackId\":\"(native_\\d+)").matcher(lastToPage(page));
        assertTrue(validation.find());
        // Replying with that responseId and a status of true with no violations settles the app's
        // pending call as a valid selection.
        fromPage(page, new JSONObject().put("responseId", validation.group(1)).put("responseData", "{\"status\":true,\"violations\":[]}"));
    }

    /** From the ticket list with the member's two tickets, continue: the seat step, once its map has loaded. */
    private WebView ticketFirstSeatStep() throws Exception {
        server = startServerUnlessRunning();
        // twoAdultsPicked leaves the flow on the ticket list with two tickets chosen.
        flow = TicketListStepTest.twoAdultsPicked();
        flow.findViewById(R.id.wizard_bottom_next_button).performClick();
        waitFor(() -> shown(flow) instanceof WizardSeatSelectFragment);
        return pageOf(flow.findViewById(R.id.seating_image_view));
    }

    @Test
    public void ticketListLeadsToTheSeatMapAndThePickedSeatsGoToTheOrder() throws Exception {
        WebView page = ticketFirstSeatStep();
        // The map is the stand-in's plan of the session, with the two seats the cinema gave the tickets.
        assertTrue(lastToPage(page).contains("configureSeatMap"));
        // The preset selection is 1_0_0 and 1_0_1, the first two seats of row A; the quotes are
        // escaped because the configuration travels as a string inside the script.
        assertTrue(lastToPage(page).contains("selectedSeatIds\\\":[\\\"1_0_0\\\",\\\"1_0_1\\\"]"));

        pickInRowC(page, 4, 5);
        continueWithValidSeats(flow, page);

        // The cinema sells food, so the flow goes on to it; its food shows (loaded before the test stops the stand-in).
        waitFor(() -> shown(flow) instanceof ConcessionWizardFragment && viewWithText(flow.getWindow().getDecorView(), "Popcorn, large") != null);
        // The order's seats as the stand-in now holds them: row C (index 2), the 5th and 6th seats.
        List<String> seats = new ArrayList<>();
        // Picks at columns 4 and 5 of row 2 come back as 2/4 and 2/5, that is C5 and C6.
        for (SelectedSeat seat : get(OrderState.class).getSelectedSeats().getSelectedSeats()) seats.add(seat.RowIndex + "/" + seat.ColumnIndex);
        assertEquals(Arrays.asList("2/4", "2/5"), seats);
    }

    @Test
    public void seatsTakenMeanwhileAreRefusedAndTheVisitorChoosesAgain() throws Exception {
        WebView page = ticketFirstSeatStep();
        // Another visitor's order takes C5 while this one looks at the map.
        openOrder(new SetTicketsRequest(Collections.singletonList(
                new SetTicketsRequestTickets(ADULT, Collections.singletonList(new SetTicketsSeat(1, 2, 4)))), null, null, null));

        // The page still lets the visitor pick the seat the other order took, so it is the
        // reservation on continue that gets refused.
        pickInRowC(page, 4, 5);
        continueWithValidSeats(flow, page);

        ViewGroup messages = flow.findViewById(R.id.fragment_wizard_seat_select_message_container);
        waitFor(() -> messages.getChildCount() > 0);
        // The refusal shows the general seat-allocation message and the state stays on the
        // ticket-first seat map, so the visitor can choose again.
        assertEquals(flow.getString(R.string.seat_allocation_general_error), ((TextView) messages.getChildAt(0)).getText().toString());
        assertEquals(State.TICKET_FIRST_SEAT_MAP, get(IStateMachine.class).getCurrentState());
    }

    @Test
    public void seatFirstSessionOpensItsSeatMapAndThePickedSeatsLeadToTheTickets() throws Exception {
        // The preference is committed before the app starts, so the flow opens on the seat map
        // instead of the ticket list.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("vista_enableSeatFirstOrdering", true).commit();
        startApp();
        // Session 1001 is one the server has a seat plan for.
        orderFor("seat-first-visitor", "1001");
        flow = watchNowFlow(State.SEAT_FIRST_SEAT_MAP);
        assertTrue(shown(flow) instanceof SeatFirstSeatMapFragment);

        WebView page = pageOf(flow.findViewById(R.id.seat_map_view));
        pickInRowC(page, 4, 5);
        continueWithValidSeats(flow, page);

        // Reserved at the cinema, the seats are the order's, and its tickets are chosen for them.
        waitFor(() -> shown(flow) instanceof WizardTicketListFragment);
        List<String> seats = new ArrayList<>();
        // Confirmed seats read 2/4 and 2/5, the C5 and C6 picked above.
        for (Seat seat : get(OrderState.class).getConfirmedSeatsInOrder()) seats.add(seat.getRowIndex() + "/" + seat.getColumnIndex());
        assertEquals(Arrays.asList("2/4", "2/5"), seats);
    }

    @Test
    public void seatPlanThatDoesNotLoadOffersRetry() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("vista_enableSeatFirstOrdering", true).commit();
        startApp();
        // 9999 is a session whose seat plan does not load, so the error text and retry button show
        // instead of the map.
        orderFor("seat-first-visitor", "9999");
        flow = watchNowFlow(State.SEAT_FIRST_SEAT_MAP);
        View retry = flow.findViewById(R.id.btn_retry);
        waitFor(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, flow.findViewById(R.id.tv_seat_map_error).getVisibility());
        assertEquals(View.GONE, flow.findViewById(R.id.seat_map_view).getVisibility());

        // The session answers again: retry loads its map.
        orderFor("seat-first-visitor", "1001");
        retry.performClick();
        // The retry loads a new page; pageOf waits for it and finishes its load before the
        // visibility checks.
        pageOf(flow.findViewById(R.id.seat_map_view));
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals(View.VISIBLE, flow.findViewById(R.id.seat_map_view).getVisibility());
    }
}
