/*
 * Exercises the app's HTTP clients against a com.sun HttpServer on a free loopback port. Each test
 * registers one path with answer, whose handler records the last request's method, query, body and
 * headers in fields, then calls a client and checks what was sent and what was parsed. The Volley
 * queue has no cache and one network thread, and delivers results on the calling thread, so the
 * tests can block on the Rx result or a future. The settings point every base URL at the server
 * and give a fixed token, and the HMAC provider gets a fixed key, so the test can recompute the
 * signature.
 */
package nz.co.garlerex.android.movie.abc.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.android.volley.ExecutorDelivery;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import nz.co.garlerex.android.framework.service.responses.Response;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.ConnectivitySettings;
import nz.co.garlerex.android.movie.abc.service.restdata.RestDataV2ApiImpl;
import nz.co.garlerex.android.movie.abc.service.restdata.headers.DateAndIdProvider;
import nz.co.garlerex.android.movie.abc.service.restdata.headers.DateAndIdProviderImpl;
import nz.co.garlerex.android.movie.abc.service.restdata.headers.HmacProvider;
import nz.co.garlerex.android.movie.abc.service.restdata.headers.HmacProviderImpl;
import nz.co.garlerex.android.movie.abc.service.volley.requests.VistaVolleyPostRequest;
import nz.co.garlerex.android.movie.mobileApi.models.GetCinemasRequest;
import nz.co.garlerex.android.movie.mobileApi.models.MobileCinema;
import nz.co.garlerex.android.movie.mobileApi.models.ResultCode;
import nz.co.garlerex.android.movie.mobileApi.service.MobileApiPostRequest;

import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The HTTP layer against a small server on this machine, whose address is the host setting: what
 * the calls send, and their replies parsed into the app's models.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpLayerTest {

    private HttpServer server;
    private RequestQueue queue;
    private String host;
    /**
     * Written by the server's handler before it replies, so they are set by the time the client
     * call has returned.
     */
    private String method;
    private String query;
    private String body;
    private Headers headers;

    /**
     * The Base64 form of a known UTF-8 phrase; the signature test builds its own Mac from the same
     * phrase bytes.
     */
    private static final String HMAC_KEY = Base64.getEncoder().encodeToString("secret key".getBytes(StandardCharsets.UTF_8));

    private final DateAndIdProvider dateAndIdProvider = new DateAndIdProviderImpl();

    /**
     * A new provider per call, over the settings so it sees the current host and token.
     */
    private HmacProvider hmacProvider() {
        return new HmacProviderImpl(settings(), () -> HMAC_KEY);
    }

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port; the real one is read back into host below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.start();
        host = "http://127.0.0.1:" + server.getAddress().getPort();
        // Runnable::run delivers responses on the thread that parsed them, so callbacks run
        // without waiting for the main looper while the test blocks.
        queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()), 1, new ExecutorDelivery(Runnable::run));
        queue.start();
    }

    @After
    public void stopServer() {
        // The queue is stopped before the server so no request is left waiting on a closed server.
        queue.stop();
        server.stop(0);
    }

    private void answer(String path, int status, String json) {
        // HttpServer rejects a second context on the same path, so each test registers a path only
        // once.
        server.createContext(path, exchange -> {
            method = exchange.getRequestMethod();
            query = exchange.getRequestURI().getQuery();
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            headers = exchange.getRequestHeaders();
            byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            // -1 tells sendResponseHeaders there is no body, which the empty answers for the tips
            // path need.
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            // Closing the body stream ends the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    @Test
    public void cinemasComeFromTheMobileApiAtTheHostSetting() {
        answer("/WSVistaWebClient/api/mobile/v1/cinemas", 200, "[{\"id\":\"0001\",\"name\":\"Queen Street\",\"latitude\":-36.85}]");
        NewMobileApiImpl api = new NewMobileApiImpl(settings(), queue, hmacProvider(), dateAndIdProvider);

        // The timeout makes a missing reply fail after 10 seconds instead of blocking the run.
        List<MobileCinema> cinemas = api.getCinemas(new GetCinemasRequest("client 1")).timeout(10, TimeUnit.SECONDS).blockingGet();

        // getQuery returns the decoded query, so the space in the client id shows unescaped.
        assertEquals("clientId=client 1", query);
        // The token comes from the settings' getConnectApiToken.
        assertEquals("token-1", headers.getFirst("ConnectApiToken"));
        assertEquals(1, cinemas.size());
        assertEquals("Queen Street", cinemas.get(0).getName());
        // A delta of 0.0 demands the latitude parse exactly.
        assertEquals(-36.85, cinemas.get(0).getLatitude(), 0.0);
    }

    @Test
    public void aV2PutIsSignedOverTheBodyItSends() throws Exception {
        answer("/WSVistaWebClient/orders/order-1/tips", 200, "");
        RestDataV2ApiImpl api = new RestDataV2ApiImpl(settings(), hmacProvider(), dateAndIdProvider, queue);

        // blockingAwait with a timeout returns false instead of throwing, so a missing call
        // surfaces in the assertions below.
        api.setTip(250L, "order-1").blockingAwait(10, TimeUnit.SECONDS);

        assertEquals("PUT", method);
        assertEquals("{\"amountInCents\":250}", body);
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec("secret key".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        // The signed text is RequestId:Date:token:body from what the server received, so the check
        // covers the body as actually sent; HmacSHA256 over it, Base64-encoded, must equal the
        // Hmac header.
        String signed = headers.getFirst("RequestId") + ":" + headers.getFirst("Date") + ":token-1:" + body;
        assertEquals(Base64.getEncoder().encodeToString(mac.doFinal(signed.getBytes(StandardCharsets.UTF_8))), headers.getFirst("Hmac"));
    }

    @Test
    public void aSignedRequestIsDatedInGmtWhateverThePhonesZone() throws Exception {
        answer("/WSVistaWebClient/orders/order-1/tips", 200, "");
        RestDataV2ApiImpl api = new RestDataV2ApiImpl(settings(), hmacProvider(), dateAndIdProvider, queue);

        api.setTip(250L, "order-1").blockingAwait(10, TimeUnit.SECONDS);

        // The tests run at the cinemas' offset (+13:00); the header names the time in GMT.
        long dated = ZonedDateTime.parse(headers.getFirst("Date"), DateTimeFormatter.RFC_1123_DATE_TIME).toInstant().toEpochMilli();
        assertEquals(DateTimeUtils.currentTimeMillis(), dated, 60_000);
    }

    @Test
    public void aPostReadsTheResultCodeOfTheReply() throws Exception {
        answer("/WSVistaWebClient/RESTBooking.svc/booking/markcollected", 200, "{\"Result\":0,\"ErrorDescription\":\"done\"}");
        CompletableFuture<Response> result = new CompletableFuture<>();

        // Success completes the future and an error completes it exceptionally, so get throws on a
        // failed request instead of returning.
        queue.add(new VistaVolleyPostRequest<>(host + "/WSVistaWebClient/RESTBooking.svc/booking/markcollected", "{\"CinemaId\":\"0001\"}",
                Response.class, result::complete, result::completeExceptionally));

        Response response = result.get(10, TimeUnit.SECONDS);
        assertEquals("{\"CinemaId\":\"0001\"}", body);
        // Result 0 in the reply reads as ResultCode.OK.
        assertEquals(ResultCode.OK, response.getResult());
        assertEquals("done", response.ErrorDescription);
    }

    @Test
    public void aVoidReplyIsNotParsed() throws Exception {
        // The reply is not JSON on purpose: with Void.class the request must complete with null
        // instead of failing to parse.
        answer("/WSVistaWebClient/api/mobile/v1/feedback", 200, "not json");
        CompletableFuture<Void> result = new CompletableFuture<>();

        queue.add(new MobileApiPostRequest<>(host + "/WSVistaWebClient/api/mobile/v1/feedback", "{}", Void.class,
                result::complete, result::completeExceptionally, Collections.emptyMap()));

        assertNull(result.get(10, TimeUnit.SECONDS));
    }

    private ConnectivitySettings settings() {
        // Only the host-based URLs and the token matter to these tests; the other values are
        // empty, null, zero or false.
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
            public String getConnectApiToken() { return "token-1"; }
            public String getCdnUrl() { return host + "/CDN"; }
        };
    }
}
