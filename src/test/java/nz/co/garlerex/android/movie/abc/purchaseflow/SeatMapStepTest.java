package nz.co.garlerex.android.movie.abc.purchaseflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.nextActivity;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.startServerUnlessRunning;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cinemaserver.CinemaServer;
import io.reactivex.subjects.BehaviorSubject;
import nz.co.garlerex.android.framework.service.requests.CreateOrderRequest;
import nz.co.garlerex.android.framework.service.requests.SetTicketsRequest;
import nz.co.garlerex.android.framework.service.requests.SetTicketsRequestTickets;
import nz.co.garlerex.android.framework.service.requests.SetTicketsTicketDetail;
import nz.co.garlerex.android.movie.abc.FreshInjector;
import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.appservice.SeatMapRepository;
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.dataprovider.data.SeatingData;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController;
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.ConcessionWizardFragment;
import nz.co.garlerex.android.movie.abc.feature.loyalty.repositories.LoyaltyRepository;
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionToken;
import nz.co.garlerex.android.movie.abc.service.restdata.RestDataV2Api;
import nz.co.garlerex.android.movie.abc.statemachine.Action;
import nz.co.garlerex.android.movie.abc.statemachine.IStateMachine;
import nz.co.garlerex.android.movie.abc.statemachine.State;
import nz.co.garlerex.android.movie.abc.ui.activities.MainActivity;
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

    private CinemaServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    private static <T> T get(Class<T> type) {
        return Injection.getInjector().getInstance(type);
    }

    /** An order at the stand-in with two adult tickets for session 1001, seated by the cinema, as the visitor's. */
    private static void orderTwoTickets() throws Exception {
        RestDataV2Api api = get(RestDataV2Api.class);
        String[] userSessionId = new String[1];
        boolean[] ticketsSet = new boolean[1];
        api.createOrder(new CreateOrderRequest("0001")).subscribe(r -> userSessionId[0] = r.getOrder().getUserSessionId());
        waitFor(() -> userSessionId[0] != null);
        SetTicketsRequestTickets adult = new SetTicketsRequestTickets(
                new SetTicketsTicketDetail("0001", null, null, null, null, null, null, null, null), null);
        api.setTickets(new SetTicketsRequest(Arrays.asList(adult, adult), null, null, true), userSessionId[0], "1001", null)
                .subscribe(r -> ticketsSet[0] = true);
        waitFor(() -> ticketsSet[0]);
        @SuppressWarnings("unchecked")
        BehaviorSubject<Optional<UserSessionToken>> token =
                (BehaviorSubject<Optional<UserSessionToken>>) get(LoyaltyRepository.class).getUserSessionToken();
        token.onNext(new Optional.Some<>(new UserSessionToken(userSessionId[0], userSessionId[0], null)));

        OrderState orderState = get(OrderState.class);
        orderState.setCinemaId("0001");
        orderState.setIndexingSessionId("1001");
        orderState.setTicketingSessionId("1001");
        // What the ticket step leaves: the order's seat plan, with the seats its tickets need.
        get(SeatMapRepository.class).getOrderSessionSeatData().subscribe(t -> { }, Throwable::printStackTrace);
        waitFor(() -> get(SeatingData.class).hasSeatsForSession("1001"));
    }

    /** The seat map page's side of the bridge: a message from the page to the app. */
    private static void fromPage(WebView page, JSONObject message) throws Exception {
        Object bridge = ((ShadowWebView) shadowOf(page)).getJavascriptInterface("AndroidBridge");
        Method post = bridge.getClass().getMethod("postMessage", String.class);
        post.setAccessible(true);
        post.invoke(bridge, message.toString());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JSONObject call(String handler, Object data) throws Exception {
        return new JSONObject().put("handlerName", handler).put("data", data.toString());
    }

    private static JSONObject seat(String row, int rowIndex, int column) throws Exception {
        return new JSONObject().put("id", "1_" + rowIndex + "_" + column).put("areaCategoryId", "0000000001")
                .put("position", new JSONObject().put("areaNumber", 1).put("rowNumber", rowIndex).put("columnNumber", column))
                .put("seatGroupIds", new org.json.JSONArray()).put("label", String.valueOf(column + 1)).put("rowLabel", row).put("type", "NORMAL");
    }

    @Test
    public void ticketListLeadsToTheSeatMapAndThePickedSeatsGoToTheOrder() throws Exception {
        server = startServerUnlessRunning();
        Robolectric.buildActivity(MainActivity.class).setup();
        nextActivity();
        get(NavigationController.class).showTicketSelection();
        PurchaseFlowActivity flow = Robolectric.buildActivity(PurchaseFlowActivity.class, nextActivity()).setup().get();
        waitFor(() -> get(IStateMachine.class).getCurrentState() == State.TICKET_FIRST_TICKET_LIST);
        orderTwoTickets();

        get(IStateMachine.class).next(Action.CONTINUE);
        waitFor(() -> flow.getSupportFragmentManager().findFragmentById(R.id.purchase_flow_content) instanceof WizardSeatSelectFragment);
        View map = flow.findViewById(R.id.seating_image_view);
        waitFor(() -> ((ViewGroup) map).getChildCount() > 0);
        WebView page = (WebView) ((ViewGroup) map).getChildAt(0);
        ShadowWebView shadowPage = (ShadowWebView) shadowOf(page);
        shadowPage.getWebViewClient().onPageFinished(page, shadowPage.getLastLoadedUrl());

        // The map is the stand-in's plan of the session, with the two seats the cinema gave the tickets.
        String configured = shadowPage.getLastEvaluatedJavascript();
        assertTrue(configured.contains("configureSeatMap"));
        assertTrue(configured.contains("selectedSeatIds\\\":[\\\"1_0_0\\\",\\\"1_0_1\\\"]"));

        fromPage(page, call("widgetLoaded", new JSONObject().put("success", true)));
        fromPage(page, call("seatSelected", new JSONObject().put("seats", new org.json.JSONArray().put(seat("C", 2, 4)).put(seat("C", 2, 5)))));
        View next = flow.findViewById(R.id.wizard_bottom_next_button);
        assertTrue(next.isEnabled());
        next.performClick();
        Matcher validation = Pattern.compile("callbackId\":\"(native_\\d+)").matcher(shadowPage.getLastEvaluatedJavascript());
        assertTrue(validation.find());
        fromPage(page, new JSONObject().put("responseId", validation.group(1)).put("responseData", "{\"status\":true,\"violations\":[]}"));

        // The cinema sells food, so the flow goes on to it.
        waitFor(() -> flow.getSupportFragmentManager().findFragmentById(R.id.purchase_flow_content) instanceof ConcessionWizardFragment);
        // The order's seats as the stand-in now holds them: row C (index 2), the 5th and 6th seats.
        List<String> seats = new ArrayList<>();
        for (SelectedSeat seat : get(OrderState.class).getSelectedSeats().getSelectedSeats()) seats.add(seat.RowIndex + "/" + seat.ColumnIndex);
        assertEquals(Arrays.asList("2/4", "2/5"), seats);
    }
}
