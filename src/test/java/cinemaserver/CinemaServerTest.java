/*
 * Integration tests that run the app's real API clients and request classes against a local
 * CinemaServer over HTTP, with Volley as the transport. Each test gets a fresh server and request
 * queue in start, and stop tears them down, so orders, seats and members never carry over between
 * tests. The clock is shifted before the server is built, so the server and joda agree on the day.
 * Calls either go through the API classes and block on their Rx results, or through get and post,
 * which bridge Volley callbacks into a CompletableFuture with a ten-second limit.
 */
package cinemaserver;

import static nz.co.garlerex.android.movie.abc.AppTestSupport.useTheTestsClock;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import com.android.volley.ExecutorDelivery;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import nz.co.garlerex.android.framework.service.requests.CreateOrderRequest;
import nz.co.garlerex.android.framework.service.requests.SetTicketsRequest;
import nz.co.garlerex.android.framework.service.requests.SetTicketsRequestTickets;
import nz.co.garlerex.android.framework.service.requests.SetTicketsSeat;
import nz.co.garlerex.android.framework.service.requests.SetTicketsTicketDetail;
import nz.co.garlerex.android.framework.service.responses.OrderV2Entity;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.ConnectivitySettings;
import nz.co.garlerex.android.movie.abc.service.NewMobileApiImpl;
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrlHelperImpl;
import nz.co.garlerex.android.movie.abc.service.restdata.RestDataV2ApiImpl;
import nz.co.garlerex.android.movie.abc.service.restdata.headers.DateAndIdProviderImpl;
import nz.co.garlerex.android.movie.abc.service.restdata.headers.HmacProviderImpl;
import nz.co.garlerex.android.movie.abc.service.restloyalty.LoyaltyV2ApiImpl;
import nz.co.garlerex.android.movie.mobileApi.json.Json;
import nz.co.garlerex.android.movie.mobileApi.models.BookingEntity;
import nz.co.garlerex.android.movie.mobileApi.models.ConfirmOrderRequest;
import nz.co.garlerex.android.movie.mobileApi.models.ConfirmOrderResponse;
import nz.co.garlerex.android.movie.mobileApi.models.GetBookingsRequest;
import nz.co.garlerex.android.movie.mobileApi.models.GetSessionsRequest;
import nz.co.garlerex.android.movie.mobileApi.models.PaymentInfoEntity;
import nz.co.garlerex.android.movie.mobileApi.models.PaymentRequest;
import nz.co.garlerex.android.movie.mobileApi.models.ResponseError;
import nz.co.garlerex.android.movie.mobileApi.models.ResultCode;
import nz.co.garlerex.android.movie.mobileApi.models.SessionEntity;
import nz.co.garlerex.android.movie.mobileApi.models.loyalty.AuthenticateLoyaltyModel;
import nz.co.garlerex.android.movie.mobileApi.models.loyalty.AuthenticateLoyaltyRequest;
import nz.co.garlerex.android.movie.mobileApi.models.loyalty.AuthenticateRequestPassword;
import nz.co.garlerex.android.movie.mobileApi.service.MobileApiGetRequest;
import nz.co.garlerex.android.movie.mobileApi.service.MobileApiPostRequest;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's own API classes and models against the cinema server stand-in, whose address is the
 * host setting: the answers are computed from stubs/cinemaserver.json and the calls before.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CinemaServerTest {

    private CinemaServer server;
    private RequestQueue queue;
    /**
     * Scheme, loopback address and the server's port; settings() builds every URL from it, so
     * nothing may call settings() before start has set it.
     */
    private String host;

    @Before
    public void start() throws Exception {
        // Sets the joda clock offset, and the system property the server reads, before the server
        // is built.
        useTheTestsClock();
        server = new CinemaServer(0, "stubs/cinemaserver.json");
        server.start();
        host = "http://127.0.0.1:" + server.port();
        // One network thread, no cache so every call reaches the server, and a delivery that runs
        // callbacks right on the network thread. Volley's usual delivery posts to the main looper,
        // which nothing idles while a test blocks in blockingGet or future.get, so responses would
        // never arrive.
        queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()), 1, new ExecutorDelivery(Runnable::run));
        queue.start();
    }

    @After
    public void stop() {
        queue.stop();
        server.stop();
    }

    @Test
    public void sessionsAreFilteredByFilmCinemaAndDate() throws Exception {
        // Tomorrow at +13:00, the offset useTheTestsClock fixes the time of day in; start and end
        // are both this day.
        DateTime tomorrow = DateTime.now(DateTimeZone.forOffsetHours(13)).plusDays(1);
        GetSessionsRequest request = new GetSessionsRequest();
        request.setCinemaId(new String[]{"0001"});
        request.setFilmId("HO00000101");
        request.setStart(tomorrow);
        request.setEnd(tomorrow);
        request.setIncludeStartedSessions(true);

        // toUrlQueryString turns the request into the query string of a GET; no extra headers are
        // sent.
        SessionEntity[] sessions = get("/sessions" + request.toUrlQueryString(), SessionEntity[].class, Collections.emptyMap());

        assertEquals(2, sessions.length);
        assertEquals("1002", sessions[0].getSessionId());
        assertEquals("1003", sessions[1].getSessionId());
        // The showtime is moved to +13:00 before its date is taken, so the check is on the local
        // date there, not the host's.
        assertEquals(tomorrow.toLocalDate(), sessions[0].getShowtime().withZone(DateTimeZone.forOffsetHours(13)).toLocalDate());
    }

    @Test
    public void anOrderIsPricedFromTheDataAndATakenSeatIsRefused() {
        // Uses the V2 data API; each setTickets below needs a userSessionId from its own
        // createOrder.
        RestDataV2ApiImpl api = new RestDataV2ApiImpl(settings(), new HmacProviderImpl(settings(), () -> null), new DateAndIdProviderImpl(), queue);
        String first = api.createOrder(new CreateOrderRequest("0001")).blockingGet().getOrder().getUserSessionId();

        // tickets(3, 4) asks for two adjacent seats in row 3, columns 4 and 5, of session 1002.
        OrderV2Entity order = api.setTickets(tickets(3, 4), first, "1002", null).blockingGet().getOrder();

        // an adult (1850) and a child (1200), a 150 booking fee each; 15 % tax included
        assertEquals(3350, order.getOrderTotalValueInCents());
        // With 1850 + 1200 + 150 + 150 = 3350, the included 15 % tax is 3350 × 15 / 115 = 436.96,
        // expected rounded to 437.
        assertEquals(437, order.getTaxValueInCents());
        // Row index 3 is expected to display as the letter D on the second ticket's seat.
        assertEquals("D", order.getSessions().get(0).getTickets().get(1).getSeats().get(0).getRowDisplay());
        // A second order, in a separate user session, competing for the same session's seats.
        String second = api.createOrder(new CreateOrderRequest("0001")).blockingGet().getOrder().getUserSessionId();
        // tickets(3, 5) wants columns 5 and 6, and column 5 is already held by the first order.
        // ignoreElement().blockingGet() returns the error instead of throwing it, and null on
        // success.
        Throwable refused = api.setTickets(tickets(3, 5), second, "1002", null).ignoreElement().blockingGet();
        // The refusal must come back as a ResponseError carrying status 400; a null or another
        // error type fails here.
        assertEquals(Integer.valueOf(400), ((ResponseError) refused).getStatusCode());
    }

    @Test
    public void logInIsCheckedAgainstTheMembersAndPaymentBooksForTheMember() throws Exception {
        NewMobileApiImpl mobileApi = new NewMobileApiImpl(settings(), queue, new HmacProviderImpl(settings(), () -> null), new DateAndIdProviderImpl());
        // A wrong password must fail, and the error's message must be the result code's enum name.
        Throwable refused = mobileApi.authenticate(AuthenticateLoyaltyRequest.Companion.from(new AuthenticateRequestPassword("ana", "wrong")), null)
                .ignoreElement().blockingGet();
        assertEquals(ResultCode.MemberPasswordIncorrect.name(), refused.getMessage());
        AuthenticateLoyaltyModel login = mobileApi.authenticate(AuthenticateLoyaltyRequest.Companion.from(new AuthenticateRequestPassword("ana", "popcorn1")), null).blockingGet();
        // The access token is sent below as the loyaltySessionToken header, so the payment is made
        // as this member.
        String token = login.getLoyaltyToken().getAccessToken();
        RestDataV2ApiImpl api = new RestDataV2ApiImpl(settings(), new HmacProviderImpl(settings(), () -> null), new DateAndIdProviderImpl(), queue);
        String order = api.createOrder(new CreateOrderRequest("0001")).blockingGet().getOrder().getUserSessionId();
        // Two tickets in row 0, columns 0 and 1, with the same two ticket codes and session as the
        // priced test, so the total is again 3350.
        api.setTickets(tickets(0, 0), order, "1002", null).blockingGet();

        ConfirmOrderRequest payment = new ConfirmOrderRequest();
        payment.setPaymentInfo(new PaymentInfoEntity());
        payment.getPaymentInfo().setPaymentValueCents(3350);
        payment.getPaymentInfo().setCardNumber("4111111111111111");
        // Serialised by hand because post takes the body as a string.
        String body = Json.serialize(new PaymentRequest(payment));
        try {
            // Without a payment status the server must refuse; reaching the next line means it
            // booked, so the test fails there.
            post("/orders/" + order + "/pay", body, token);
            throw new AssertionError("a card no provider paid was booked");
        } catch (ExecutionException e) {
            // future.get wraps the Volley error in an ExecutionException; its cause carries the
            // HTTP response and status.
            assertEquals(400, ((VolleyError) e.getCause()).networkResponse.statusCode);
        }
        // The same request, now marked PAID, must be accepted.
        payment.getPaymentInfo().setPaymentStatus(PaymentInfoEntity.Companion.getPAID());
        ConfirmOrderResponse paid = post("/orders/" + order + "/pay", Json.serialize(new PaymentRequest(payment)), token);

        // The remaining points are expected as 1200 + 33 = 1233; the delta 0.0 demands an exact
        // match of the double.
        assertEquals(1200 + 33, paid.getLoyaltyMember().getBalanceList().get(0).getPointsRemaining(), 0.0);
        GetBookingsRequest request = new GetBookingsRequest();
        // Bookings are looked up by the user session id from the login, not by the order's id.
        request.setUserSessionId(login.getUserSessionId());
        BookingEntity[] bookings = get("/bookings" + request.toUrlQueryString(), BookingEntity[].class, Collections.emptyMap());
        assertEquals(1, bookings.length);
        assertEquals(paid.getBooking().getBookingId(), bookings[0].getBookingId());
        assertEquals(3350, bookings[0].getTotalPurchaseValueInCents());
        // A separate loyalty API client must read the same 1233 balance, so the points were stored
        // and not only reported in the payment reply.
        assertEquals(1233, new LoyaltyV2ApiImpl(settings(), new HmacProviderImpl(settings(), () -> null), new DateAndIdProviderImpl(), queue)
                .getLoyaltyMember(token).blockingGet().getBalanceList().get(0).balance, 0.0);
    }

    @Test
    public void imagePathsAnswerAPlaceholderWithAColourPerKind() throws Exception {
        CdnUrlHelperImpl cdn = new CdnUrlHelperImpl(settings());
        // ImageIO reads each image straight from the CDN URL the app's helper builds; the advert
        // is asked for at 400 × 200.
        BufferedImage advert = ImageIO.read(new URL(cdn.createUrlForAdvertisementImage("A1").setSize(400, 200).toString()));
        BufferedImage poster = ImageIO.read(new URL(cdn.createUrlForFilmImage("HO00000101").toString()));

        // Matching top-left and bottom-right pixels check that the advert is one flat colour.
        assertEquals(advert.getRGB(0, 0), advert.getRGB(advert.getWidth() - 1, advert.getHeight() - 1));
        assertNotEquals(advert.getRGB(0, 0), poster.getRGB(0, 0));
    }

    /**
     * Builds a two-ticket request: code 0001 at (row, column) and 0002 at (row, column + 1), both
     * with first seat argument 1 and every optional detail null.
     */
    private static SetTicketsRequest tickets(int row, int column) {
        List<SetTicketsRequestTickets> tickets = Arrays.asList(
                new SetTicketsRequestTickets(new SetTicketsTicketDetail("0001", null, null, null, null, null, null, null, null),
                        Collections.singletonList(new SetTicketsSeat(1, row, column))),
                new SetTicketsRequestTickets(new SetTicketsTicketDetail("0002", null, null, null, null, null, null, null, null),
                        Collections.singletonList(new SetTicketsSeat(1, row, column + 1))));
        return new SetTicketsRequest(tickets, null, null, null);
    }

    /**
     * Bridges a Volley GET into a blocking call: the success callback completes the future, the
     * error callback completes it exceptionally.
     */
    private <T> T get(String path, Class<T> type, Map<String, String> headers) throws Exception {
        CompletableFuture<T> result = new CompletableFuture<>();
        queue.add(new MobileApiGetRequest<>(settings().getApiV1Url() + path, type, result::complete, result::completeExceptionally, headers));
        // Waits at most 10 seconds; a timeout throws TimeoutException, and a Volley error arrives
        // as an ExecutionException.
        return result.get(10, TimeUnit.SECONDS);
    }

    private ConfirmOrderResponse post(String path, String body, String loyaltyToken) throws Exception {
        CompletableFuture<ConfirmOrderResponse> result = new CompletableFuture<>();
        // Same bridge for POST, with the loyalty token as the loyaltySessionToken header and the
        // reply parsed as a ConfirmOrderResponse.
        queue.add(new MobileApiPostRequest<>(settings().getApiV1Url() + path, body, ConfirmOrderResponse.class, result::complete,
                result::completeExceptionally, Collections.singletonMap("loyaltySessionToken", loyaltyToken)));
        return result.get(10, TimeUnit.SECONDS);
    }

    /**
     * A new settings object per call, whose URLs all hang off host as read when each getter runs;
     * the other getters answer null, zero, false or empty.
     */
    private ConnectivitySettings settings() {
        return new ConnectivitySettings() {
            public String[] getExcludedCinemaIds() { return new String[0]; }
            public int getDataRefreshMinutes() { return 0; }
            public String getHostUrl() { return host; }
            public String getClientClass() { return null; }
            public String getClientId() { return null; }
            public String getODataUrl() { return host + "/WSVistaWebClient/OData.svc"; }
            public String getApiV1Url() { return host + "/WSVistaWebClient/api/mobile/v1"; }
            public String getApiV2Url() { return host + "/WSVistaWebClient/api/mobile/v2"; }
            public boolean isEtagEnabled() { return false; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
            public String getConnectApiToken() { return null; }
            public String getCdnUrl() { return host + "/CDN"; }
        };
    }
}
