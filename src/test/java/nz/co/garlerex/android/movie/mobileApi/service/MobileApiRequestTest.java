package nz.co.garlerex.android.movie.mobileApi.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.android.volley.ExecutorDelivery;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import nz.co.garlerex.android.framework.service.responses.Response;
import nz.co.garlerex.android.movie.abc.service.volley.requests.VistaVolleyPostRequest;
import nz.co.garlerex.android.movie.mobileApi.models.MobileCinema;
import nz.co.garlerex.android.movie.mobileApi.models.ResultCode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The HTTP layer's requests against a small server on this machine: what they send, and the
 * replies parsed into the app's models by its Gson setup.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MobileApiRequestTest {

    private HttpServer server;
    private RequestQueue queue;
    private String host;
    private String receivedBody;
    private String receivedToken;

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.start();
        host = "http://127.0.0.1:" + server.getAddress().getPort();
        queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()), 1, new ExecutorDelivery(Runnable::run));
        queue.start();
    }

    @After
    public void stopServer() {
        queue.stop();
        server.stop(0);
    }

    private void answer(String path, int status, String json) {
        server.createContext(path, exchange -> {
            receivedBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            receivedToken = exchange.getRequestHeaders().getFirst("ConnectApiToken");
            reply(exchange, status, json);
        });
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Test
    public void getSendsTheHeadersAndParsesTheCinemas() throws Exception {
        answer("/WSVistaWebClient/api/mobile/v1/cinemas", 200, "[{\"id\":\"0001\",\"name\":\"Queen Street\",\"latitude\":-36.85}]");
        CompletableFuture<MobileCinema[]> result = new CompletableFuture<>();

        queue.add(new MobileApiGetRequest<>(host + "/WSVistaWebClient/api/mobile/v1/cinemas", MobileCinema[].class,
                result::complete, result::completeExceptionally, Collections.singletonMap("ConnectApiToken", "token-1")));

        MobileCinema[] cinemas = result.get(10, TimeUnit.SECONDS);
        assertEquals("token-1", receivedToken);
        assertEquals(1, cinemas.length);
        assertEquals("Queen Street", cinemas[0].getName());
        assertEquals(-36.85, cinemas[0].getLatitude(), 0.0);
    }

    @Test
    public void postSendsTheBodyAndReadsTheResultCode() throws Exception {
        answer("/WSVistaWebClient/RESTBooking.svc/booking/markcollected", 200, "{\"Result\":0,\"ErrorDescription\":\"done\"}");
        CompletableFuture<Response> result = new CompletableFuture<>();

        queue.add(new VistaVolleyPostRequest<>(host + "/WSVistaWebClient/RESTBooking.svc/booking/markcollected", "{\"CinemaId\":\"0001\"}",
                Response.class, result::complete, result::completeExceptionally));

        Response response = result.get(10, TimeUnit.SECONDS);
        assertEquals("{\"CinemaId\":\"0001\"}", receivedBody);
        assertEquals(ResultCode.OK, response.getResult());
        assertEquals("done", response.ErrorDescription);
    }

    @Test
    public void aVoidReplyIsNotParsed() throws Exception {
        answer("/WSVistaWebClient/api/mobile/v1/feedback", 200, "not json");
        CompletableFuture<Void> result = new CompletableFuture<>();

        queue.add(new MobileApiPostRequest<>(host + "/WSVistaWebClient/api/mobile/v1/feedback", "{}", Void.class,
                result::complete, result::completeExceptionally, Collections.emptyMap()));

        assertNull(result.get(10, TimeUnit.SECONDS));
    }
}
