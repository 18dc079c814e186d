// Stand-in for the cinema chain's server (it can't be had here): the paths the app calls under
// /WSVistaWebClient, answered from the data file stubs/cinemaserver.json and the state of this run.
package cinemaserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * The cinema server on 127.0.0.1: cinemas, films and sessions by film, cinema and date, ticket
 * prices, seat plans with held and sold seats, orders priced from the data, payment that records a
 * booking, bookings per member, loyalty log-in against the stored members, anonymous members for visitors,
 * regions, rewards, messages, ratings, feedback and help requests, the web pages its settings link to.
 * Start: {@code CinemaServer <port> [data file]}.
 */
public final class CinemaServer {

    private static final String ROOT = "/WSVistaWebClient";
    private static final Gson GSON = new Gson();

    private final JsonObject data;
    private final HttpServer http;
    /** Open orders by user session id: cinemaId, sessionId, tickets (type, price, fee, seat), tip. */
    private final Map<String, JsonObject> orders = new HashMap<>();
    /** Taken seats, "session/area/row/column", to the holding user session id or "booking:" + id. */
    private final Map<String, String> seats = new HashMap<>();
    /** Access tokens and user session ids of logged-in members, and refresh tokens, to the member id. */
    private final Map<String, String> logins = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final List<JsonObject> bookings = new ArrayList<>();
    /** Booking id to its member id, or "session:" + the user session id it was paid under. */
    private final Map<String, String> bookingOwner = new HashMap<>();
    /** Feedback, help requests, ratings, message replies and member activity, as received. */
    private final Map<String, List<JsonObject>> records = new HashMap<>();
    /** The last pickup number handed out for a booking marked collected. */
    private int pickups;
    private Matcher path;
    /** The region (country) code that the call names in its Connect-Region-Code header, or null. */
    private String region;

    public CinemaServer(int port, String dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        CinemaServer server = new CinemaServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : "stubs/cinemaserver.json");
        server.start();
        System.out.println("Cinema server on http://127.0.0.1:" + server.port());
    }

    public void start() { http.start(); }

    public void stop() { http.stop(0); }

    public int port() { return http.getAddress().getPort(); }

    /** What was recorded under a kind: "feedback", "help", "ratings", "responses", "activity" or "cancels" (the orders cancelled). */
    public synchronized List<JsonObject> recorded(String kind) {
        return new ArrayList<>(records.getOrDefault(kind, new ArrayList<>()));
    }

    /** An answer other than 200: the code under the key, and a description. */
    private static final class Fail extends RuntimeException {
        final int status;
        final JsonObject body;

        Fail(int status, String key, int code, String description) {
            this.status = status;
            body = obj(key, code, Character.isUpperCase(key.charAt(0)) ? "ErrorDescription" : "errorDescription", description);
        }
    }

    private static Fail fail(int status, int code, String description) { return new Fail(status, "errorCode", code, description); }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Matcher image = Pattern.compile("GET /CDN/media/entity/get/([^/]+)/[^/]+").matcher(exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawPath());
        if (image.matches()) {
            byte[] png = placeholder(image.group(1));
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(png);
            }
            return;
        }
        int status = 200;
        String out;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement in = body.isBlank() ? new JsonObject() : JsonParser.parseString(body);
            region = exchange.getRequestHeaders().getFirst("Connect-Region-Code");
            JsonElement answer = route(exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawPath(),
                    query(exchange.getRequestURI().getRawQuery()), in.isJsonObject() ? in.getAsJsonObject() : new JsonObject(),
                    exchange.getRequestHeaders().getFirst("loyaltySessionToken"));
            out = answer == null ? "" : answer.isJsonPrimitive() ? answer.getAsString() : answer.toString();
            if (answer != null && answer.isJsonPrimitive()) exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        } catch (Fail f) {
            status = f.status;
            out = f.body.toString();
        } catch (RuntimeException e) {
            status = 400;
            out = fail(400, 1, String.valueOf(e)).body.toString();
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        if (!exchange.getResponseHeaders().containsKey("Content-Type")) exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The CDN's image of an entity: a small plain PNG, one solid rectangle in a colour of its kind (Movies, Cinemas, ...). */
    static byte[] placeholder(String kind) throws IOException {
        BufferedImage image = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((kind.hashCode() & 0xff) / 256f, 0.45f, 0.7f);
        for (int y = 0; y < image.getHeight(); y++)
            for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Whether the call is "METHOD path" with the path pattern, where {} stands for one segment. */
    private boolean at(String call, String pattern) {
        path = Pattern.compile(pattern.replace("{}", "([^/]+)").replace("~", ROOT)).matcher(call);
        return path.matches();
    }

    private String g(int i) { return URLDecoder.decode(path.group(i), StandardCharsets.UTF_8); }

    private JsonElement route(String call, Map<String, List<String>> q, JsonObject in, String token) {
        // mobile API (v1; the same under v2)
        if (at(call, "GET ~/api/mobile/v[12]/cinemas")) return cinemas();
        if (at(call, "GET ~/api/mobile/v[12]/films")) return films(q.get("cinemaId"));
        if (at(call, "GET ~/api/mobile/v[12]/sessions")) return sessions(q, false);
        if (at(call, "GET ~/api/mobile/v[12]/sessions/dates")) return sessions(q, true);
        if (at(call, "GET ~/api/mobile/v[12]/cinemas/{}/sessions/{}/tickets")) return ticketsFor(g(1), g(2), one(q, "salesChannelFilter"));
        if (at(call, "GET ~/api/mobile/v[12]/concessions/grouped-by-tabs")) return concessions(one(q, "cinemaId"));
        if (at(call, "GET ~/api/mobile/v[12]/payment-methods")) return filter(list("paymentMethods"), soldAt(one(q, "cinemaId")));
        if (at(call, "GET ~/api/mobile/v[12]/messages")) return filter(list("inAppMessages"), m -> now().isAfter(time(m, "effectiveFrom")) && now().isBefore(time(m, "effectiveTo")));
        if (at(call, "GET ~/api/mobile/v[12]/features")) return features();
        if (at(call, "GET ~/api/mobile/v[12]/recommendations/cinemas")) return recommendedCinemas();
        if (at(call, "GET ~/api/mobile/v[12]/app-launch-data")) return obj("cinemas", cinemas(), "siteGroups", data.getAsJsonObject("odata").get("SiteGroups"), "settings", data.get("settings"),
                "regions", data.get("regions"), "bookingTipsConfiguration", data.get("bookingTipsConfiguration"), "loyaltySettings", obj("displayAverageCustomerRatings",
                        data.getAsJsonObject("odata").getAsJsonArray("LoyaltySettings").get(0).getAsJsonObject().get("DisplayAverageCustomerRatings")),
                "customerRatingTypes", lowerAll(data.getAsJsonObject("odata").getAsJsonArray("CustomerRatingTypes")));
        if (at(call, "GET ~/api/mobile/v[12]/bookings")) return bookingsOf(one(q, "userSessionId"), one(q, "maxResults"));
        if (at(call, "GET ~/api/mobile/v[12]/bookings/{}")) return booking(g(1));
        if (at(call, "GET ~/api/mobile/v[12]/tag-bookings/{}")) return tagBookings(g(1));
        if (at(call, "POST ~/api/mobile/v[12]/cinemas/{}/bookings/{}/refund")) return refund(g(1), g(2));
        if (at(call, "POST ~/api/mobile/v[12]/orders/{}/pay"))
            return pay(g(1), in.get("paymentRequest") instanceof JsonObject ? in.getAsJsonObject("paymentRequest") : new JsonObject(), token);
        if (at(call, "POST ~/api/mobile/v[12]/loyalty/authenticate")) return authenticate(in, token);
        if (at(call, "GET ~/api/mobile/v[12]/feedback")) return feedbackAvailable();
        if (at(call, "POST ~/api/mobile/v[12]/feedback")) return record("feedback", in);
        if (at(call, "POST ~/api/mobile/v[12]/cinemas/{}/help")) return help(g(1), in);
        // REST v2: orders, seats, gift cards
        if (at(call, "POST ~/orders")) return createOrder(string(in, "cinemaId"));
        if (at(call, "POST ~/orders/{}/sessions/{}/set-tickets")) return setTickets(g(1), g(2), in);
        if (at(call, "PUT ~/orders/{}/tips")) { order(g(1)).add("tip", in.get("amountInCents")); return null; }
        if (at(call, "POST ~/cinemas/{}/bookings/{}/swap-seats")) return swapSeats(g(1), g(2), in);
        if (at(call, "POST ~/gift-cards/check-balance")) return giftCard(string(in, "cardNumber"), string(in, "cardPin"));
        // loyalty v2 and the watch list
        if (at(call, "GET ~/loyalty/member")) return obj("loyaltyMember", memberV2(member(token)));
        if (at(call, "POST ~/loyalty/auth/refresh-authentication")) return refresh(string(in, "refreshToken"));
        if (at(call, "GET ~/loyalty/watchlist")) return obj("watchlist", member(token).get("watchlist"));
        if (at(call, "POST ~/loyalty/watchlist")) return watch(member(token), string(in, "filmId"), true);
        if (at(call, "DELETE ~/loyalty/watchlist/{}")) return watch(member(token), g(1), false);
        // RESTData.svc, RESTTicketing.svc, RESTBooking.svc
        if (at(call, "GET ~/RESTData.svc/cinemas/{}/sessions/{}/seat-plan")) return seatPlan(g(1), g(2), one(q, "userSessionId"), false);
        if (at(call, "GET ~/RESTData.svc/cinemas/{}/sessions/{}/tickets")) return pascal(ticketsFor(g(1), g(2), one(q, "salesChannelFilter")));
        if (at(call, "POST ~/RESTTicketing.svc/order/sessionseatdata"))
            return obj("Result", 0, "SeatLayoutData", seatPlan(string(in, "CinemaId"), string(in, "SessionId"), string(in, "UserSessionId"), true).get("SeatLayoutData"));
        if (at(call, "POST ~/RESTTicketing.svc/order/setselectedseats")) return selectSeats(in);
        if (at(call, "POST ~/RESTTicketing.svc/order/concessions")) return setConcessions(in);
        if (at(call, "POST ~/RESTTicketing.svc/order/startexternalpayment")) return startExternalPayment(in);
        if (at(call, "POST ~/RESTTicketing.svc/order/cardwallet")) return cardWallet(string(in, "UserSessionId"));
        if (at(call, "GET ~/payment-page/{}")) return paymentPage(g(1));
        if (at(call, "GET ~/pages/{}")) return page(g(1));
        if (at(call, "POST ~/RESTTicketing.svc/order/cancel")) { cancel(string(in, "UserSessionId")); record("cancels", in); return obj("Result", 0); }
        if (at(call, "POST ~/RESTBooking.svc/booking/markcollected")) return markCollected(string(in, "CinemaId"), string(in, "BookingNumber"),
                in.has("PrepareConcessionsOnly") && in.get("PrepareConcessionsOnly").getAsBoolean());
        // RESTLoyalty.svc (v1: PascalCase names)
        if (at(call, "POST ~/RESTLoyalty.svc/member(.*)")) return loyaltyV1(path.group(1), in, token);
        // OData: entity sets, with $filter
        if (at(call, "GET ~/OData.svc/{}")) return obj("value", filter(data.getAsJsonObject("odata").getAsJsonArray(g(1)), odataFilter(one(q, "$filter"))));
        throw fail(404, 404, "No such path: " + call);
    }

    // ---- cinemas, films, sessions, tickets, concessions

    private JsonArray cinemas() {
        JsonArray out = new JsonArray();
        for (JsonElement c : list("cinemas"))
            out.add(with(c.getAsJsonObject(), "hasConcessions", concessions(string(c.getAsJsonObject(), "id")).getAsJsonArray("concessionTabs").size() > 0));
        return out;
    }

    private JsonObject cinema(String id) {
        JsonObject c = find("cinemas", "id", id);
        if (c == null) throw fail(404, 404, "No cinema " + id);
        return c;
    }

    /** Films with sessions from today on, at the asked cinemas if any, each with the cinemas that show it and its sessions' attributes there. */
    private JsonArray films(List<String> cinemaIds) {
        JsonArray out = new JsonArray();
        for (JsonElement f : list("films")) {
            JsonObject film = f.getAsJsonObject().deepCopy();
            Map<String, Set<String>> at = new LinkedHashMap<>();
            // a film that opens later (openingDay days from today) shows at the cinemas the data names, with no sessions yet
            if (film.has("cinemaIds"))
                for (JsonElement c : film.getAsJsonArray("cinemaIds"))
                    if (cinemaIds == null || cinemaIds.contains(c.getAsString())) at.put(c.getAsString(), new LinkedHashSet<>());
            for (JsonObject s : allSessions())
                if (string(s, "filmId").equals(string(film, "id")) && (cinemaIds == null || cinemaIds.contains(string(s, "cinemaId")))) {
                    Set<String> attributes = at.computeIfAbsent(string(s, "cinemaId"), k -> new LinkedHashSet<>());
                    s.getAsJsonArray("attributeShortNames").forEach(a -> attributes.add(a.getAsString()));
                }
            if (at.isEmpty()) continue;
            if (film.has("openingDay")) {
                ZoneOffset zone = ZoneOffset.of(string(cinema(at.keySet().iterator().next()), "timezoneOffset"));
                film.addProperty("openingDate", iso(OffsetDateTime.of(now().withOffsetSameInstant(zone).toLocalDate().plusDays(film.remove("openingDay").getAsInt()), LocalTime.MIDNIGHT, zone)));
            }
            JsonArray links = new JsonArray();
            at.forEach((cinema, attributes) -> links.add(obj("cinemaId", cinema, "attributeShortNames", attributes)));
            out.add(with(film, "cinemaIds", at.keySet(), "cinemaAttributeLinks", links));
        }
        return out;
    }

    /** Every session of the data: its showtime is the data's day (0 = today) and time at the cinema's offset; its attributes, if any. */
    private List<JsonObject> allSessions() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list("sessions")) {
            JsonObject s = e.getAsJsonObject().deepCopy(), screen = screen(s);
            ZoneOffset zone = ZoneOffset.of(string(cinema(string(s, "cinemaId")), "timezoneOffset"));
            OffsetDateTime show = OffsetDateTime.of(now().withOffsetSameInstant(zone).toLocalDate().plusDays(s.remove("day").getAsInt()), LocalTime.parse(s.remove("time").getAsString()), zone);
            if (!s.has("attributeShortNames")) s.add("attributeShortNames", new JsonArray());
            int taken = 0;
            for (String k : seats.keySet()) if (k.startsWith(string(s, "sessionId") + "/")) taken++;
            out.add(with(s, "showtime", iso(show), "endTime", iso(show.plusMinutes(num(find("films", "id", string(s, "filmId")), "runTime"))),
                    "screenName", string(screen, "name"), "isAllocatedSeating", true, "seatsAvailable", string(screen, "rows").length() * num(screen, "columns") - taken));
        }
        return out;
    }

    private JsonObject session(String cinemaId, String sessionId) {
        for (JsonObject s : allSessions())
            if (string(s, "sessionId").equals(sessionId) && string(s, "cinemaId").equals(cinemaId)) return s;
        throw fail(404, 404, "No session " + sessionId + " at cinema " + cinemaId);
    }

    private JsonObject screen(JsonObject session) {
        return data.getAsJsonObject("screens").getAsJsonObject(string(session, "screenNumber"));
    }

    /** Sessions by cinemas, film and dates (yyyy-MM-dd, both ends included), started ones only when asked; or their days. */
    private JsonArray sessions(Map<String, List<String>> q, boolean daysOnly) {
        JsonArray out = new JsonArray(), days = new JsonArray();
        String film = one(q, "filmId"), start = one(q, "start"), end = one(q, "end");
        for (JsonObject s : allSessions()) {
            OffsetDateTime show = time(s, "showtime");
            String day = show.toLocalDate().toString();
            if ((q.get("cinemaId") == null || q.get("cinemaId").contains(string(s, "cinemaId"))) && (film == null || film.equals(string(s, "filmId")))
                    && (start == null || day.compareTo(start) >= 0) && (end == null || day.compareTo(end) <= 0)
                    && ("true".equals(one(q, "includeStartedSessions")) || show.isAfter(now()))) {
                out.add(s);
                JsonElement midnight = GSON.toJsonTree(iso(show.toLocalDate().atStartOfDay().atOffset(show.getOffset())));
                if (!days.contains(midnight)) days.add(midnight);
            }
        }
        return daysOnly ? days : out;
    }

    private JsonObject ticketsFor(String cinemaId, String sessionId, String salesChannel) {
        session(cinemaId, sessionId);
        return obj("responseCode", 0, "tickets", filter(list("ticketTypes"), t -> string(t, "cinemaId").equals(cinemaId)
                && (salesChannel == null || !t.has("salesChannels") || t.getAsJsonArray("salesChannels").contains(GSON.toJsonTree(salesChannel)))));
    }

    private JsonObject ticketType(String cinemaId, String code) {
        for (JsonElement t : list("ticketTypes"))
            if (string(t.getAsJsonObject(), "cinemaId").equals(cinemaId) && string(t.getAsJsonObject(), "ticketTypeCode").equals(code)) return t.getAsJsonObject();
        throw fail(400, 400, "No ticket type " + code + " at cinema " + cinemaId);
    }

    /** The tabs with the items that the cinema sells. */
    private JsonObject concessions(String cinemaId) {
        JsonArray tabs = new JsonArray();
        for (JsonElement e : list("concessionTabs")) {
            JsonArray items = filter(e.getAsJsonObject().getAsJsonArray("concessionItems"), soldAt(cinemaId));
            if (items.size() > 0) tabs.add(with(e.getAsJsonObject(), "concessionItems", items));
        }
        return obj("responseCode", 0, "concessionTabs", tabs);
    }

    /** The cinemas of the call's region (all without one), in the data's order, as the recommended ones. */
    private JsonObject recommendedCinemas() {
        JsonArray out = new JsonArray();
        for (JsonElement c : list("cinemas"))
            if (region == null || region.equals(string(c.getAsJsonObject(), "regionCode"))) out.add(obj("id", string(c.getAsJsonObject(), "id")));
        return obj("cinemas", out);
    }

    private JsonObject features() {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("features")) {
            JsonObject f = e.getAsJsonObject();
            out.add(obj("name", string(f, "name"), "availabilityVariesByCinema", f.has("cinemaIds"), "perCinemaAvailabilityCinemaIds", f.get("cinemaIds")));
        }
        return obj("connectVersion", string(data, "version"), "features", out);
    }

    private JsonElement feedbackAvailable() {
        if (!data.get("feedbackEnabled").getAsBoolean()) throw fail(404, 404, "Feedback is off");
        return null;
    }

    private JsonElement help(String cinemaId, JsonObject in) {
        if (!cinema(cinemaId).get("isGetHelpEnabled").getAsBoolean()) throw fail(400, 400, "No help at cinema " + cinemaId);
        return record("help", with(in, "cinemaId", cinemaId));
    }

    private JsonElement record(String kind, JsonObject in) {
        records.computeIfAbsent(kind, k -> new ArrayList<>()).add(in);
        return null;
    }

    // ---- orders, seats, payment, bookings

    private JsonObject createOrder(String cinemaId) {
        cinema(cinemaId);
        JsonObject order = obj("cinemaId", cinemaId, "userSessionId", UUID.randomUUID().toString().replace("-", ""));
        orders.put(string(order, "userSessionId"), order);
        return obj("order", order.deepCopy());
    }

    private JsonObject order(String userSessionId) {
        JsonObject order = orders.get(userSessionId);
        if (order == null) throw fail(404, 62, "No order " + userSessionId);
        return order;
    }

    private static String seatKey(String sessionId, JsonObject seat) {
        return sessionId + "/" + num(seat, "areaNumber") + "/" + num(seat, "rowIndex") + "/" + num(seat, "columnIndex");
    }

    private static JsonObject seat(int area, int row, int column) {
        return obj("areaNumber", area, "rowIndex", row, "columnIndex", column);
    }

    /** Fails unless the seat is on the session's plan and free (or held by the owner). */
    private void checkFree(JsonObject session, JsonObject seat, String owner) {
        JsonObject screen = screen(session);
        String holder = seats.get(seatKey(string(session, "sessionId"), seat));
        if (num(seat, "areaNumber") != 1 || num(seat, "rowIndex") < 0 || num(seat, "rowIndex") >= string(screen, "rows").length()
                || num(seat, "columnIndex") < 0 || num(seat, "columnIndex") >= num(screen, "columns") || (holder != null && !holder.equals(owner)))
            throw fail(400, 8, "Seat " + num(seat, "rowIndex") + "/" + num(seat, "columnIndex") + " is not free");
    }

    /** Frees the order's held seats and holds the given ones, if each is on the plan and free. */
    private void hold(String userSessionId, JsonObject session, List<JsonObject> wanted) {
        for (JsonObject seat : wanted) checkFree(session, seat, userSessionId);
        seats.values().removeIf(userSessionId::equals);
        for (JsonObject seat : wanted) seats.put(seatKey(string(session, "sessionId"), seat), userSessionId);
    }

    /**
     * Prices each ticket from the data and holds its seat (or the first free seats when auto-allocation is asked).
     * A logged-in member's user session that has no order yet opens one at the session's cinema.
     */
    private JsonObject setTickets(String userSessionId, String sessionId, JsonObject in) {
        if (!orders.containsKey(userSessionId) && logins.containsKey(userSessionId))
            for (JsonObject s : allSessions())
                if (string(s, "sessionId").equals(sessionId)) orders.put(userSessionId, obj("cinemaId", s.get("cinemaId"), "userSessionId", userSessionId));
        JsonObject order = order(userSessionId), session = session(string(order, "cinemaId"), sessionId), screen = screen(session);
        JsonArray tickets = new JsonArray();
        List<JsonObject> wanted = new ArrayList<>();
        for (JsonElement e : in.getAsJsonArray("tickets")) {
            JsonObject type = ticketType(string(order, "cinemaId"), string(e.getAsJsonObject().getAsJsonObject("ticketDetails"), "ticketTypeCode"));
            tickets.add(obj("ticketTypeCode", type.get("ticketTypeCode"), "description", type.get("description"), "price", type.get("priceInCents"),
                    "fee", data.get("bookingFeePerTicketInCents"), "areaCategoryCode", type.get("areaCategoryCode")));
            if (e.getAsJsonObject().has("seats")) for (JsonElement s : e.getAsJsonObject().getAsJsonArray("seats")) wanted.add(s.getAsJsonObject());
        }
        if (in.has("useSeatAutoAllocation") && in.get("useSeatAutoAllocation").getAsBoolean()) {
            wanted.clear();
            for (int r = 0; r < string(screen, "rows").length(); r++)
                for (int c = 0; c < num(screen, "columns") && wanted.size() < tickets.size(); c++) {
                    String holder = seats.get(seatKey(sessionId, seat(1, r, c)));
                    if (holder == null || holder.equals(userSessionId)) wanted.add(seat(1, r, c));
                }
        }
        if (wanted.size() != tickets.size()) throw fail(400, 31, tickets.size() + " tickets need as many seats, got " + wanted.size());
        hold(userSessionId, session, wanted);
        for (int i = 0; i < tickets.size(); i++) tickets.get(i).getAsJsonObject().add("seat", wanted.get(i));
        order.addProperty("sessionId", sessionId);
        order.add("tickets", tickets);
        return obj("order", priced(order), "suggestedDeals", new JsonArray());
    }

    /** The tax held in a price that includes it. */
    private long tax(long gross) {
        long rate = num(data, "taxPercent");
        return Math.round(gross * rate / (100.0 + rate));
    }

    private static long sum(JsonObject order, String field) {
        long total = 0;
        if (order.has("tickets")) for (JsonElement t : order.getAsJsonArray("tickets")) total += num(t.getAsJsonObject(), field);
        return total;
    }

    private static long total(JsonObject order) {
        return sum(order, "price") + sum(order, "fee") + (order.has("tip") ? num(order, "tip") : 0) + food(order, "price");
    }

    /** The order's food lines' field (price, points cost) times each line's quantity. */
    private static long food(JsonObject order, String field) {
        long total = 0;
        if (order.has("concessions")) for (JsonElement c : order.getAsJsonArray("concessions")) total += num(c.getAsJsonObject(), field) * num(c.getAsJsonObject(), "quantity");
        return total;
    }

    private static String row(JsonObject screen, JsonObject seat) {
        return String.valueOf(string(screen, "rows").charAt((int) num(seat, "rowIndex")));
    }

    /** The order as the app reads it (OrderV2Entity): tickets, seats, booking fees, tip and tax summed. */
    private JsonObject priced(JsonObject order) {
        JsonObject s = session(string(order, "cinemaId"), string(order, "sessionId")), film = find("films", "id", string(s, "filmId"));
        JsonArray tickets = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("tickets")) {
            JsonObject t = e.getAsJsonObject(), seat = t.getAsJsonObject("seat");
            JsonArray seatList = new JsonArray();
            seatList.add(with(seat, "areaCategoryCode", t.get("areaCategoryCode"), "rowDisplay", row(screen(s), seat), "columnDisplay", String.valueOf(num(seat, "columnIndex") + 1)));
            tickets.add(obj("ticketDetails", obj("ticketId", tickets.size() + 1, "ticketTypeCode", t.get("ticketTypeCode"), "description", t.get("description"),
                    "finalPriceInCents", t.get("price"), "originalPriceInCents", t.get("price"), "taxInCents", tax(num(t, "price"))), "seats", seatList));
        }
        JsonArray sessions = new JsonArray(), fees = new JsonArray();
        sessions.add(obj("id", num(s, "sessionId"), "filmTitle", film.get("title"), "filmClassification", film.get("rating"), "startTime", s.get("showtime"),
                "allocatedSeating", true, "tickets", tickets));
        long fee = sum(order, "fee");
        if (fee > 0) fees.add(obj("finalPriceInCents", fee, "taxInCents", tax(fee)));
        JsonArray food = new JsonArray();
        for (JsonElement e : order.has("concessions") ? order.getAsJsonArray("concessions") : new JsonArray()) {
            JsonObject c = e.getAsJsonObject();
            JsonArray modifiers = new JsonArray(), smart = new JsonArray();
            for (JsonElement m : c.getAsJsonArray("modifiers"))
                modifiers.add(obj("modifierId", m.getAsJsonObject().get("modifierItemId"), "description", m.getAsJsonObject().get("description"),
                        "finalPriceInCents", m.getAsJsonObject().get("priceInCents"), "quantity", m.getAsJsonObject().get("quantity")));
            for (JsonElement m : c.getAsJsonArray("smartModifiers"))
                smart.add(obj("smartModifierId", m.getAsJsonObject().get("itemId"), "modification", m.getAsJsonObject().get("modification")));
            // one line a unit, priced with its modifiers; a unit paid with points costs no money
            for (long n = 0; n < num(c, "quantity"); n++)
                food.add(obj("id", String.valueOf(food.size() + 1), "itemId", c.get("itemId"), "description", c.get("description"), "finalPriceInCents", c.get("price"),
                        "originalPriceInCents", c.get("price"), "taxInCents", tax(num(c, "price")), "loyaltyRecognitionId", c.get("recognitionId"),
                        "modifiers", modifiers, "smartModifiers", smart, "sessionId", num(s, "sessionId")));
        }
        return obj("cinemaId", order.get("cinemaId"), "userSessionId", order.get("userSessionId"), "orderTotalValueInCents", total(order),
                "taxValueInCents", tax(total(order)), "bookingFeeTotalValueInCents", fee, "bookingFeeTaxValueInCents", tax(fee),
                "ticketFeeTotalValueInCents", 0, "sessions", sessions, "concessions", food, "bookingFees", fees);
    }

    /**
     * Takes the order's payment: the payments marked paid ("P") must cover the total, unless the
     * booking is asked unpaid. This server charges no card itself: a card or wallet payment that no
     * payment provider marked paid is declined. A gift card pays from its balance, which the booking takes down.
     */
    private JsonObject pay(String userSessionId, JsonObject request, String token) {
        JsonObject order = order(userSessionId);
        if (!order.has("tickets") && !order.has("linkedBookingId")) throw new Fail(400, "result", 10, "The order has no tickets");
        String memberId = logins.get(token != null ? token : userSessionId);
        JsonObject member = find("members", "memberId", memberId);
        if (food(order, "pointsCost") > 0 && (member == null || num(member, "points") < food(order, "pointsCost")))
            throw new Fail(400, "result", 13, "Not enough points for the food paid with points");
        List<JsonObject> payments = new ArrayList<>();
        if (request.has("paymentInfo") && request.get("paymentInfo").isJsonObject()) payments.add(request.getAsJsonObject("paymentInfo"));
        if (request.has("paymentInfoCollection") && request.get("paymentInfoCollection").isJsonArray())
            for (JsonElement e : request.getAsJsonArray("paymentInfoCollection")) payments.add(e.getAsJsonObject());
        if (payments.isEmpty() && order.has("externalPayment")) payments.add(order.getAsJsonObject("externalPayment"));
        long paid = 0, total = total(order);
        Map<JsonObject, Long> charged = new IdentityHashMap<>();
        for (JsonObject p : payments) {
            JsonObject card = "SVS".equals(string(p, "paymentTenderCategory")) ? find("giftCards", "number", string(p, "cardNumber")) : null;
            long value = num(p, "paymentValueCents");
            if (card != null && string(card, "pin").equals(string(p, "cardCVC")) && now().isBefore(time(card, "expiry"))
                    && num(card, "balanceInCents") - charged.getOrDefault(card, 0L) >= value) {
                charged.merge(card, value, Long::sum);
                p.addProperty("paymentStatus", "P");
            }
            if ("P".equals(string(p, "paymentStatus"))) paid += num(p, "paymentValueCents");
        }
        boolean unpaid = request.has("unpaidBooking") && request.get("unpaidBooking").getAsBoolean();
        if (!unpaid && paid < total) throw new Fail(400, "result", 12, "Paid " + paid + " of " + total);
        charged.forEach((card, value) -> card.addProperty("balanceInCents", num(card, "balanceInCents") - value));

        String id = String.valueOf(1001 + bookings.size());
        Map<String, JsonObject> byType = new LinkedHashMap<>();
        JsonArray seatList = new JsonArray(), paymentList = new JsonArray(), sessions = new JsonArray(), food = new JsonArray();
        for (JsonElement e : order.has("concessions") ? order.getAsJsonArray("concessions") : new JsonArray()) {
            JsonObject c = e.getAsJsonObject();
            food.add(obj("itemCode", c.get("itemId"), "description", c.get("description"), "priceInCents", c.get("itemPrice"), "quantity", c.get("quantity"),
                    "deliveryOption", c.get("deliveryOption"), "loyaltyPointsCost", c.get("pointsCost"), "modifiers", c.get("modifiers"), "smartModifiers", c.get("smartModifiers")));
        }
        for (JsonElement e : order.has("tickets") ? order.getAsJsonArray("tickets") : new JsonArray()) {
            JsonObject session = session(string(order, "cinemaId"), string(order, "sessionId"));
            JsonObject t = e.getAsJsonObject(), seat = t.getAsJsonObject("seat");
            JsonObject bt = byType.computeIfAbsent(string(t, "ticketTypeCode"), k -> obj("description", t.get("description"), "priceInCents", t.get("price"), "quantity", 0));
            bt.addProperty("quantity", num(bt, "quantity") + 1);
            seatList.add(with(seat, "row", row(screen(session), seat), "number", String.valueOf(num(seat, "columnIndex") + 1), "ticketSequenceNumber", seatList.size() + 1));
            seats.put(seatKey(string(session, "sessionId"), seat), "booking:" + id);
        }
        for (JsonObject p : payments)
            paymentList.add(obj("billingValueCents", p.get("paymentValueCents"), "orderPaymentAmount", total, "cardType", p.get("cardType"), "tenderCategory", p.get("paymentTenderCategory")));
        if (order.has("tickets")) {
            JsonObject session = session(string(order, "cinemaId"), string(order, "sessionId")), film = find("films", "id", string(session, "filmId"));
            sessions.add(obj("sessionId", session.get("sessionId"), "showtime", session.get("showtime"), "endTime", session.get("endTime"), "screenName", session.get("screenName"),
                    "isAllocatedSeating", true, "film", obj("filmId", film.get("id"), "title", film.get("title"), "rating", film.get("rating"), "runTime", film.get("runTime"), "genreName", film.get("genreName")),
                    "tickets", GSON.toJsonTree(byType.values()), "seats", seatList));
        } else {
            // food for a booking: a booking of its own, linked to it, for its session
            JsonObject parent = booking(string(order, "linkedBookingId"));
            JsonObject session = parent.getAsJsonArray("sessions").get(0).getAsJsonObject().deepCopy();
            session.add("tickets", new JsonArray());
            session.add("seats", new JsonArray());
            sessions.add(session);
            JsonArray children = parent.has("childBookingIds") ? parent.getAsJsonArray("childBookingIds") : new JsonArray();
            children.add(id);
            parent.add("childBookingIds", children);
        }
        JsonObject b = obj("bookingId", id, "bookingNumber", "B" + id, "vistaTransactionId", bookings.size() + 1, "createdDate", iso(nowAt(string(order, "cinemaId"))),
                "cinemaId", order.get("cinemaId"), "totalPurchaseValueInCents", total, "bookingFeeInCents", sum(order, "fee"), "isRefundable", !unpaid,
                "hasBeenRefunded", false, "canSwapSeat", order.has("tickets"), "sessions", sessions, "concessions", food, "payments", paymentList, "tags", request.get("tags"),
                "linkedBookingId", order.get("linkedBookingId"));
        if (food.size() > 0) {
            // the food's prepare status, with its date: 1, received
            b.addProperty("prepareStatus", 1);
            b.add("prepareStatusDate", b.get("createdDate"));
        }
        if (order.has("tip")) b.add("bookingTip", obj("amountInCents", order.get("tip"), "taxAmountInCents", tax(num(order, "tip"))));
        if (member != null) {
            member.addProperty("points", num(member, "points") - food(order, "pointsCost") + total / 100);
            b.addProperty("loyaltyPointsEarned", total / 100);
            b.add("loyaltyPointsBalance", member.get("points"));
        }
        bookingOwner.put(id, member != null ? memberId : "session:" + userSessionId);
        bookings.add(b);
        orders.remove(userSessionId);
        return obj("booking", b, "loyaltyMember", member == null ? null : memberV2(member), "passCollection", new JsonArray());
    }

    /**
     * A payment on the payment provider's page: the order records it, unpaid, and the answer sends
     * the customer to the page. Completing the order without other payments counts it only once
     * settleExternalPayment has marked it paid.
     */
    private JsonObject startExternalPayment(JsonObject in) {
        String userSessionId = string(in, "UserSessionId");
        JsonObject info = in.getAsJsonObject("ExternalPaymentInfo");
        order(userSessionId).add("externalPayment", obj("paymentValueCents", total(order(userSessionId)), "cardType", info.get("PaymentMethod"),
                "paymentTenderCategory", "EXTERNAL", "returnUrl", info.get("ReturnUrl")));
        return obj("Result", 0, "PaymentRedirectUrl", "http://127.0.0.1:" + port() + ROOT + "/payment-page/" + userSessionId);
    }

    /** The provider's page: it takes no payment, and its link hands the customer back to the app. */
    private JsonElement paymentPage(String userSessionId) {
        String back = string(order(userSessionId).getAsJsonObject("externalPayment"), "returnUrl");
        return new JsonPrimitive("<html><body><p>No payment is taken here.</p><a href=\"" + back + "?status=unpaid\">Back to the app</a></body></html>");
    }

    /** A web page the settings link to (about, privacy policy, the member's more options), from the data's pages. */
    private JsonElement page(String name) {
        JsonObject pages = data.getAsJsonObject("pages");
        if (!pages.has(name)) throw fail(404, 404, "No page " + name);
        return new JsonPrimitive("<html><body>" + pages.get(name).getAsString() + "</body></html>");
    }

    /** What only a test may do: the provider reports the order's external payment as paid. */
    public synchronized void settleExternalPayment(String userSessionId) {
        order(userSessionId).getAsJsonObject("externalPayment").addProperty("paymentStatus", "P");
    }

    /** What the cinema's staff set: a launch setting's value (added when the data has none), e.g. Mobile_EnableSeatFirstOrdering. */
    public synchronized void setting(String name, String value) {
        for (JsonElement s : data.getAsJsonArray("settings"))
            if (string(s.getAsJsonObject(), "name").equals(name)) {
                s.getAsJsonObject().addProperty("value", value);
                return;
            }
        data.getAsJsonArray("settings").add(obj("name", name, "value", value));
    }

    private void cancel(String userSessionId) {
        seats.values().removeIf(v -> v.equals(userSessionId));
        orders.remove(userSessionId);
    }

    /** The bookings paid with the tag (an order's invite tag, and the orders of friends it invited): cinema, film, session and seats. */
    private JsonArray tagBookings(String tag) {
        JsonArray out = new JsonArray();
        for (JsonObject b : bookings) {
            if (!(b.get("tags") instanceof JsonArray) || !b.getAsJsonArray("tags").contains(new JsonPrimitive(tag))) continue;
            JsonObject s = b.getAsJsonArray("sessions").get(0).getAsJsonObject();
            JsonArray seatList = new JsonArray();
            for (JsonElement e : s.getAsJsonArray("seats")) seatList.add(obj("rowId", e.getAsJsonObject().get("row"), "number", e.getAsJsonObject().get("number")));
            out.add(obj("bookingNumber", b.get("bookingNumber"), "bookingId", b.get("bookingId"), "cinemaId", b.get("cinemaId"),
                    "movieId", s.getAsJsonObject("film").get("filmId"), "sessionId", s.get("sessionId"), "seats", seatList));
        }
        return out;
    }

    /** The bookings of the member logged in under this user session id (or paid under it), newest first. */
    private JsonArray bookingsOf(String userSessionId, String maxResults) {
        JsonArray out = new JsonArray();
        for (int i = bookings.size() - 1; i >= 0; i--) {
            String owner = bookingOwner.get(string(bookings.get(i), "bookingId"));
            if ((owner.equals(logins.get(userSessionId)) || owner.equals("session:" + userSessionId))
                    && (maxResults == null || out.size() < Integer.parseInt(maxResults))) out.add(bookings.get(i));
        }
        return out;
    }

    private JsonObject booking(String bookingId) {
        for (JsonObject b : bookings) if (string(b, "bookingId").equals(bookingId)) return b;
        throw fail(404, 404, "No booking " + bookingId);
    }

    /** Refunds a booking: frees its seats (none are left to swap) and takes back the points it earned. */
    private JsonArray refund(String cinemaId, String bookingId) {
        JsonObject b = booking(bookingId), member = find("members", "memberId", bookingOwner.get(bookingId));
        if (!string(b, "cinemaId").equals(cinemaId) || !b.get("isRefundable").getAsBoolean()) throw fail(400, 400, "Booking " + bookingId + " can't be refunded");
        seats.values().removeIf(v -> v.equals("booking:" + bookingId));
        b.addProperty("hasBeenRefunded", true);
        b.addProperty("isRefundable", false);
        b.addProperty("canSwapSeat", false);
        if (member != null) member.addProperty("points", num(member, "points") - num(b, "loyaltyPointsEarned"));
        JsonArray out = new JsonArray();
        out.add(b);
        return out;
    }

    /** Moves tickets of a booking to other free seats of its session. */
    private JsonElement swapSeats(String cinemaId, String bookingId, JsonObject in) {
        JsonObject b = booking(bookingId), bs = b.getAsJsonArray("sessions").get(0).getAsJsonObject();
        JsonObject session = session(cinemaId, string(bs, "sessionId"));
        for (JsonElement e : in.getAsJsonArray("swaps")) {
            JsonObject to = e.getAsJsonObject().getAsJsonObject("newSeat");
            checkFree(session, to, null);
            for (JsonElement s : bs.getAsJsonArray("seats")) {
                JsonObject seat = s.getAsJsonObject();
                if (num(seat, "ticketSequenceNumber") != num(e.getAsJsonObject(), "ticketSequenceNumber")) continue;
                seats.remove(seatKey(string(bs, "sessionId"), seat));
                seats.put(seatKey(string(bs, "sessionId"), to), "booking:" + bookingId);
                for (String k : new String[]{"rowIndex", "columnIndex"}) seat.add(k, to.get(k));
                seat.addProperty("row", row(screen(session), to));
                seat.addProperty("number", String.valueOf(num(to, "columnIndex") + 1));
            }
        }
        return null;
    }

    /**
     * The seat plan (Theatre) of a session: one area, each seat Empty, Reserved (held by another
     * order) or Sold. As the order sees it (forOrder): its own seats Reserved, every other taken seat
     * Sold, and its category with as many seats to allocate as the order has tickets there.
     */
    private JsonObject seatPlan(String cinemaId, String sessionId, String userSessionId, boolean forOrder) {
        JsonObject screen = screen(session(cinemaId, sessionId)), order = orders.get(userSessionId);
        String rows = string(screen, "rows"), category = string(screen, "areaCategoryCode");
        long columns = num(screen, "columns");
        JsonArray rowList = new JsonArray(), areas = new JsonArray(), categories = new JsonArray();
        for (int r = 0; r < rows.length(); r++) {
            JsonArray seatList = new JsonArray();
            for (int c = 0; c < columns; c++) {
                String holder = seats.get(seatKey(sessionId, seat(1, r, c)));
                String status = holder == null ? "Empty" : holder.equals(userSessionId) ? (forOrder ? "Reserved" : "Empty")
                        : holder.startsWith("booking:") || forOrder ? "Sold" : "Reserved";
                seatList.add(obj("Id", String.valueOf(c + 1), "Position", obj("AreaNumber", 1, "RowIndex", r, "ColumnIndex", c), "Status", status, "OriginalStatus", status));
            }
            rowList.add(obj("PhysicalName", String.valueOf(rows.charAt(r)), "Seats", seatList));
        }
        areas.add(obj("Number", 1, "AreaCategoryCode", category, "Description", string(screen, "name"), "RowCount", rows.length(), "ColumnCount", columns,
                "NumberOfSeats", rows.length() * columns, "IsAllocatedSeating", true, "Height", rows.length(), "Width", columns, "Rows", rowList));
        int toAllocate = 0;
        if (forOrder && order != null && sessionId.equals(string(order, "sessionId")))
            for (JsonElement t : order.getAsJsonArray("tickets")) if (category.equals(string(t.getAsJsonObject(), "areaCategoryCode"))) toAllocate++;
        categories.add(obj("AreaCategoryCode", category, "Name", string(screen, "name"), "SeatsToAllocate", toAllocate));
        return obj("ResponseCode", 0, "SeatLayoutData", obj("Areas", areas, "AreaCategories", categories,
                "BoundaryTop", 0, "BoundaryLeft", 0, "BoundaryRight", columns, "ScreenStart", 0, "ScreenWidth", columns));
    }

    /**
     * Holds the picked seats for the order; its tickets (if it has some) move to them, in turn. The
     * answer carries the order as it then stands, also when the seats are refused.
     */
    private JsonObject selectSeats(JsonObject in) {
        List<JsonObject> wanted = new ArrayList<>();
        for (JsonElement e : in.getAsJsonArray("SelectedSeats")) wanted.add(lower(e.getAsJsonObject()));
        String userSessionId = string(in, "UserSessionId");
        JsonObject order = orders.get(userSessionId);
        boolean seatsTickets = order != null && string(in, "SessionId").equals(string(order, "sessionId"));
        try {
            JsonObject session = session(string(in, "CinemaId"), string(in, "SessionId"));
            if (seatsTickets && order.getAsJsonArray("tickets").size() != wanted.size())
                throw fail(400, 1, order.getAsJsonArray("tickets").size() + " tickets need as many seats, got " + wanted.size());
            hold(userSessionId, session, wanted);
            if (seatsTickets) for (int i = 0; i < wanted.size(); i++) order.getAsJsonArray("tickets").get(i).getAsJsonObject().add("seat", wanted.get(i));
            return obj("Result", 0, "Order", orderV1(userSessionId, string(in, "CinemaId"), seatsTickets ? order : seatsOnly(string(in, "SessionId"), wanted)));
        } catch (Fail f) {
            return obj("Result", num(f.body, "errorCode"), "ErrorDescription", string(f.body, "errorDescription"),
                    "Order", orderV1(userSessionId, string(in, "CinemaId"), seatsTickets ? order : null));
        }
    }

    /**
     * Sets the order's food (an order for a booking's food opens here): each line's item must be sold at the order's cinema,
     * priced from the data with its modifiers, unless its recognition pays it with the member's points (taken when paid).
     * The order comes back with the lines it holds.
     */
    private JsonObject setConcessions(JsonObject in) {
        String userSessionId = string(in, "UserSessionId");
        JsonObject order = orders.computeIfAbsent(userSessionId, k -> obj("cinemaId", cinema(string(in, "CinemaId")).get("id"), "userSessionId", k));
        if (string(in, "LinkedBookingId") != null && !string(in, "LinkedBookingId").isEmpty()) order.addProperty("linkedBookingId", string(booking(string(in, "LinkedBookingId")), "bookingId"));
        JsonArray food = new JsonArray();
        for (JsonElement e : in.getAsJsonArray("Concessions")) {
            JsonObject line = e.getAsJsonObject(), item = null;
            for (JsonElement tab : list("concessionTabs"))
                for (JsonElement i : tab.getAsJsonObject().getAsJsonArray("concessionItems"))
                    if (string(i.getAsJsonObject(), "id").equals(string(line, "ItemId")) && soldAt(string(order, "cinemaId")).test(i.getAsJsonObject())) item = i.getAsJsonObject();
            if (item == null) throw fail(400, 400, "No item " + string(line, "ItemId") + " at cinema " + string(order, "cinemaId"));
            boolean points = string(line, "RecognitionId") != null;
            if (points && !string(line, "RecognitionId").equals(string(item, "recognitionId"))) throw fail(400, 400, "Item " + string(item, "id") + " has no recognition " + string(line, "RecognitionId"));
            long price = num(item, "priceInCents");
            JsonArray modifiers = new JsonArray(), smart = new JsonArray();
            for (JsonElement m : line.has("Modifiers") && line.get("Modifiers").isJsonArray() ? line.getAsJsonArray("Modifiers") : new JsonArray())
                for (JsonElement g : item.has("modifierGroups") ? item.getAsJsonArray("modifierGroups") : new JsonArray())
                    for (JsonElement d : g.getAsJsonObject().getAsJsonArray("modifiers"))
                        if (string(d.getAsJsonObject(), "id").equals(string(m.getAsJsonObject(), "ModifierItemId"))) {
                            price += num(d.getAsJsonObject(), "priceInCents") * num(m.getAsJsonObject(), "Quantity");
                            modifiers.add(obj("modifierItemId", d.getAsJsonObject().get("id"), "description", d.getAsJsonObject().get("description"),
                                    "priceInCents", d.getAsJsonObject().get("priceInCents"), "quantity", m.getAsJsonObject().get("Quantity")));
                        }
            for (JsonElement m : line.has("SmartModifiers") && line.get("SmartModifiers").isJsonArray() ? line.getAsJsonArray("SmartModifiers") : new JsonArray())
                for (JsonElement d : item.has("smartModifiers") ? item.getAsJsonArray("smartModifiers") : new JsonArray())
                    if (string(d.getAsJsonObject(), "id").equals(string(m.getAsJsonObject(), "SmartModifierItemId")))
                        smart.add(obj("itemId", d.getAsJsonObject().get("id"), "description", d.getAsJsonObject().get("description"), "modification", m.getAsJsonObject().get("Modification")));
            food.add(obj("itemId", item.get("id"), "description", item.get("description"), "quantity", line.get("Quantity"), "price", points ? 0 : price, "itemPrice", points ? 0 : num(item, "priceInCents"),
                    "pointsCost", points ? num(item, "recognitionPointsCost") : 0, "recognitionId", points ? item.get("recognitionId") : 0, "deliveryOption", line.get("DeliveryOption"), "modifiers", modifiers, "smartModifiers", smart));
        }
        order.add("concessions", food);
        return obj("Result", 0, "Order", with(orderV1(userSessionId, string(order, "cinemaId"), order.has("tickets") ? order : null), "Concessions", in.get("Concessions")));
    }

    /** Seats held before the order has tickets (seat-first ordering): each listed with its seat, with no ticket type yet. */
    private static JsonObject seatsOnly(String sessionId, List<JsonObject> held) {
        JsonArray tickets = new JsonArray();
        for (JsonObject seat : held) tickets.add(obj("ticketTypeCode", "", "price", 0, "areaCategoryCode", seat.get("areaCategoryCode"), "seat", seat));
        return obj("sessionId", sessionId, "tickets", tickets);
    }

    /** The order as the V1 services give it (OrderV1Entity): its session's tickets, each with its seat. */
    private JsonObject orderV1(String userSessionId, String cinemaId, JsonObject order) {
        JsonArray sessions = new JsonArray();
        if (order != null) {
            JsonObject screen = screen(session(cinemaId, string(order, "sessionId")));
            JsonArray tickets = new JsonArray();
            for (JsonElement e : order.getAsJsonArray("tickets")) {
                JsonObject t = e.getAsJsonObject(), seat = t.getAsJsonObject("seat");
                tickets.add(obj("Id", String.valueOf(tickets.size() + 1), "TicketTypeCode", t.get("ticketTypeCode"), "PriceCents", t.get("price"),
                        "Description", t.get("description"), "SeatData", "", "SeatRowId", row(screen, seat), "SeatNumber", String.valueOf(num(seat, "columnIndex") + 1),
                        "SeatAreaCatCode", t.get("areaCategoryCode"), "SeatAreaNumber", num(seat, "areaNumber"), "SeatRowIndex", num(seat, "rowIndex"),
                        "SeatColumnIndex", num(seat, "columnIndex")));
            }
            sessions.add(obj("Id", order.get("sessionId"), "Tickets", tickets));
        }
        return obj("UserSessionId", userSessionId, "CinemaId", cinemaId, "BookingFeeValueCents", order == null ? 0 : sum(order, "fee"), "Sessions", sessions);
    }

    /** Start my order (the food only): its food is being prepared (2); else the booking is collected. A pickup number either way. */
    private JsonObject markCollected(String cinemaId, String bookingNumber, boolean foodOnly) {
        for (JsonObject b : bookings)
            if (string(b, "bookingNumber").equals(bookingNumber) && string(b, "cinemaId").equals(cinemaId) && !b.has("collectedDate")
                    && !(foodOnly && num(b, "prepareStatus") > 1)) {
                if (foodOnly) {
                    b.addProperty("prepareStatus", 2);
                    b.addProperty("prepareStatusDate", iso(nowAt(cinemaId)));
                } else b.addProperty("collectedDate", iso(nowAt(cinemaId)));
                return obj("Result", 0, "PickupNumber", String.valueOf(++pickups));
            }
        return obj("Result", 1, "ErrorDescription", "No uncollected booking " + bookingNumber + " at cinema " + cinemaId + (foodOnly ? " with its food not started" : ""));
    }

    private JsonObject giftCard(String number, String pin) {
        JsonObject card = find("giftCards", "number", number);
        if (card == null || !string(card, "pin").equals(pin)) throw fail(400, 400, "Gift card not found or wrong PIN");
        return obj("responseCode", 0, "cardNumber", number, "cardExpiry", card.get("expiry"), "balanceInCents", card.get("balanceInCents"));
    }

    /** The cards that the member logged in under the user session saved with the cinema (the data's cardWallet), or NoLoyaltyMember (34). */
    private JsonObject cardWallet(String userSessionId) {
        JsonObject member = userSessionId == null ? null : find("members", "memberId", logins.get(userSessionId));
        if (member == null) return obj("Result", 34);
        return obj("Result", 0, "Cards", member.has("cardWallet") ? member.get("cardWallet") : new JsonArray());
    }

    // ---- loyalty

    private JsonObject member(String token) {
        JsonObject member = token == null ? null : find("members", "memberId", logins.get(token));
        if (member == null) throw fail(401, 101, "Not logged in");
        if (!member.has("watchlist")) member.add("watchlist", new JsonArray());
        return member;
    }

    /** The member as the app reads it (LoyaltyMemberV2Entity): no password, the points as a balance. */
    private static JsonObject memberV2(JsonObject member) {
        JsonObject out = member.deepCopy();
        for (String k : new String[]{"password", "points", "messages", "items", "watchlist", "ratings", "cardWallet"}) out.remove(k);
        JsonArray balances = new JsonArray();
        balances.add(obj("balanceTypeID", "1", "name", "Points", "pointsRemaining", member.get("points"), "isDefault", true));
        return with(out, "balanceList", balances, "isAnonymous", anonymous(member));
    }

    /** An anonymous member: created for a visitor's device, with no user name or password; it logs in by its member id. */
    private static boolean anonymous(JsonObject member) {
        return member.has("isAnonymous") && member.get("isAnonymous").getAsBoolean();
    }

    private JsonObject login(JsonObject member, String userSessionId) {
        String access = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
        logins.put(access, string(member, "memberId"));
        logins.put(userSessionId, string(member, "memberId"));
        refreshTokens.put(refresh, string(member, "memberId"));
        return obj("authentication", obj("accessToken", access, "tokenType", "Bearer", "expiresIn", 3600, "refreshToken", refresh),
                "loyaltyMember", memberV2(member), "userSessionId", userSessionId);
    }

    /** The member whose user name, email or card number and password match, or null; an anonymous member has no password. */
    private JsonObject check(String login, String password) {
        for (JsonElement e : list("members")) {
            JsonObject m = e.getAsJsonObject();
            if (login != null && password != null && (login.equalsIgnoreCase(string(m, "userName")) || login.equalsIgnoreCase(string(m, "email"))
                    || login.equals(string(m, "cardNumber"))) && password.equals(string(m, "password"))) return m;
        }
        return null;
    }

    /** Log-in by password, or by the session token of an earlier log-in; refused with errorCode 100 or 101. */
    private JsonObject authenticate(JsonObject in, String token) {
        if ("TOKEN".equals(string(in, "authenticationType"))) {
            if (token == null || !logins.containsKey(token)) throw fail(400, 101, "The session token is not valid");
            return login(find("members", "memberId", logins.get(token)), UUID.randomUUID().toString());
        }
        JsonObject member = "PASSWORD".equals(string(in, "authenticationType")) ? check(string(in, "identifier"), string(in, "secret")) : null;
        if (member == null) throw fail(400, 100, "Wrong user name or password");
        return login(member, UUID.randomUUID().toString());
    }

    private JsonObject refresh(String refreshToken) {
        String memberId = refreshTokens.remove(refreshToken);
        if (memberId == null) throw fail(400, 100, "The refresh token has expired");
        return login(find("members", "memberId", memberId), UUID.randomUUID().toString()).getAsJsonObject("authentication");
    }

    private JsonElement watch(JsonObject member, String filmId, boolean add) {
        if (find("films", "id", filmId) == null) throw fail(404, 404, "No film " + filmId);
        JsonArray list = member.getAsJsonArray("watchlist");
        for (int i = list.size() - 1; i >= 0; i--) if (string(list.get(i).getAsJsonObject(), "filmId").equals(filmId)) list.remove(i);
        if (add) list.add(obj("filmId", filmId, "dateAdded", iso(now())));
        return null;
    }

    /** RESTLoyalty.svc/member...: the member is found by the UserSessionId in the body, else by the session token header. */
    private JsonObject loyaltyV1(String call, JsonObject in, String token) {
        if (call.equals("/create")) {
            JsonObject m = lower(in.getAsJsonObject("LoyaltyMember"));
            if (!anonymous(m) && string(m, "userName") == null) return obj("Result", 3);
            if (!anonymous(m) && find("members", "userName", string(m, "userName")) != null) return obj("Result", 20);
            String id = "M" + (list("members").size() + 1);
            list("members").add(with(m, "memberId", id, "points", 0, "messages", new JsonArray()));
            // the user session it was created under can fetch the new member
            if (string(in, "UserSessionId") != null && !string(in, "UserSessionId").isEmpty()) logins.put(string(in, "UserSessionId"), id);
            return obj("Result", 0);
        }
        if (call.equals("/validate")) {
            String memberId = string(in, "MemberId");
            JsonObject m = memberId != null ? find("members", "memberId", memberId) : check(string(in, "MemberLogin"), string(in, "MemberPassword"));
            if (m == null || memberId != null && !anonymous(m)) return obj("Result", 18);
            String session = string(in, "UserSessionId") != null ? string(in, "UserSessionId") : UUID.randomUUID().toString();
            return obj("Result", 0, "LoyaltyMember", pascal(memberV2(m)), "LoyaltySessionToken", login(m, session).getAsJsonObject("authentication").get("accessToken"));
        }
        String key = string(in, "UserSessionId") != null && !string(in, "UserSessionId").isEmpty() ? string(in, "UserSessionId") : token;
        JsonObject member = key == null ? null : find("members", "memberId", logins.get(key));
        if (member == null) return obj("Result", 34);
        if (!member.has("ratings")) member.add("ratings", new JsonArray());
        switch (call) {
            case "":
                return obj("Result", 0, "LoyaltyMember", pascal(memberV2(member)), "LoyaltySessionToken", key);
            case "/update":
                for (Map.Entry<String, JsonElement> e : lower(in.getAsJsonObject("LoyaltyMember")).entrySet())
                    if (!e.getValue().isJsonNull() && !e.getKey().equals("memberId") && !e.getKey().equals("balanceList")) member.add(e.getKey(), e.getValue());
                return obj("Result", 0);
            case "/items":
                JsonObject items = obj("Result", 0, "TicketTypeList", new JsonArray(), "DiscountList", new JsonArray(), "ConcessionList", new JsonArray(), "AdvanceBookingList", new JsonArray());
                if (member.has("items")) for (Map.Entry<String, JsonElement> e : member.getAsJsonObject("items").entrySet()) items.add(e.getKey(), e.getValue());
                return items;
            case "/messages":
                return obj("Result", 0, "MessageList", member.get("messages"));
            case "/messages/markasread":
            case "/messages/respond":
                for (JsonElement e : member.getAsJsonArray("messages"))
                    if (string(e.getAsJsonObject(), "MessageId").equals(string(in, "MessageId"))) {
                        e.getAsJsonObject().addProperty("MessageReadDate", iso(now()));
                        if (call.endsWith("respond")) record("responses", in);
                        return obj("Result", 0);
                    }
                return obj("Result", 1, "ErrorDescription", "No message " + string(in, "MessageId"));
            case "/customerratings/film/submit":
            case "/customerratings/filmtrailer/submit":
            case "/customerratings/experience/submit":
                JsonObject rating = with(in.has("Rating") ? in.getAsJsonObject("Rating") : in, "kind", call.split("/")[2]);
                member.getAsJsonArray("ratings").add(rating);
                record("ratings", rating);
                return obj("ResponseCode", 0);
            case "/customerratings/experience":
                return obj("ResponseCode", 0, "Ratings", filter(member.getAsJsonArray("ratings"), r -> "experience".equals(string(r, "kind"))
                        && r.get("LoyaltyCinemaId").equals(in.get("LoyaltyCinemaId")) && r.get("CinemaTransactionNumber").equals(in.get("CinemaTransactionNumber"))));
            case "/customerratings":
                return obj("ResponseCode", 0, "FilmRatings", filter(member.getAsJsonArray("ratings"), r -> "film".equals(string(r, "kind"))),
                        "FilmTrailerRatings", filter(member.getAsJsonArray("ratings"), r -> "filmtrailer".equals(string(r, "kind"))));
            case "/activity/add":
                record("activity", in);
                return obj("Result", 0);
            default:
                throw new Fail(404, "Result", 1, "No such call: member" + call);
        }
    }

    // ---- helpers

    /** A JSON object of key, value pairs. */
    private static JsonObject obj(Object... kv) {
        JsonObject out = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) out.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return out;
    }

    /** A copy of the object with the pairs added. */
    private static JsonObject with(JsonObject o, Object... kv) {
        JsonObject out = o.deepCopy();
        obj(kv).entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        return out;
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static long num(JsonObject o, String key) { return o.get(key) == null || o.get(key).isJsonNull() ? 0 : o.get(key).getAsLong(); }

    private static OffsetDateTime time(JsonObject o, String key) { return OffsetDateTime.parse(string(o, key)); }

    /** The host's time, or the tests' clock: the system property cinemaserver.clockOffset moves it by so many milliseconds. */
    private static OffsetDateTime now() {
        return OffsetDateTime.now(ZoneOffset.UTC).plus(Duration.ofMillis(Long.getLong("cinemaserver.clockOffset", 0))).withNano(0);
    }

    /** Now at the cinema's offset, as its sessions' times are. */
    private OffsetDateTime nowAt(String cinemaId) {
        return now().withOffsetSameInstant(ZoneOffset.of(string(cinema(cinemaId), "timezoneOffset")));
    }

    private static String iso(OffsetDateTime time) { return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(time); }

    private JsonArray list(String key) { return data.getAsJsonArray(key); }

    private JsonObject find(String list, String key, String value) {
        for (JsonElement e : list(list)) if (value != null && value.equals(string(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    /** Copies of the entities kept, without the data's "soldAt" lists. */
    private static JsonArray filter(JsonArray list, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) if (keep.test(e.getAsJsonObject())) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.remove("soldAt");
            out.add(o);
        }
        return out;
    }

    /** Entities sold at the cinema: those whose "soldAt" list holds it, or that have none (sold everywhere). */
    private static Predicate<JsonObject> soldAt(String cinemaId) {
        return o -> !o.has("soldAt") || o.getAsJsonArray("soldAt").contains(GSON.toJsonTree(cinemaId));
    }

    /** An OData $filter of "Field eq 'value'" terms: each field named must equal one of the values given for it. */
    private static Predicate<JsonObject> odataFilter(String filter) {
        Map<String, Set<String>> terms = new HashMap<>();
        Matcher m = Pattern.compile("(\\w+) eq '((?:[^']|'')*)'").matcher(filter == null ? "" : filter);
        while (m.find()) terms.computeIfAbsent(m.group(1), k -> new LinkedHashSet<>()).add(m.group(2).replace("''", "'"));
        return o -> terms.entrySet().stream().allMatch(t -> t.getValue().contains(string(o, t.getKey())));
    }

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> q = new HashMap<>();
        if (raw != null) for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            q.computeIfAbsent(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), k -> new ArrayList<>()).add(kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }

    private static String one(Map<String, List<String>> q, String key) { return q.containsKey(key) ? q.get(key).get(0) : null; }

    /** The v1 services' names: each key with its first letter upper case. */
    private static JsonElement pascal(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            e.getAsJsonArray().forEach(x -> out.add(pascal(x)));
            return out;
        }
        if (!e.isJsonObject()) return e;
        JsonObject out = new JsonObject();
        e.getAsJsonObject().entrySet().forEach(x -> out.add(Character.toUpperCase(x.getKey().charAt(0)) + x.getKey().substring(1), pascal(x.getValue())));
        return out;
    }

    private static JsonArray lowerAll(JsonArray list) {
        JsonArray out = new JsonArray();
        list.forEach(x -> out.add(lower(x.getAsJsonObject())));
        return out;
    }

    private static JsonObject lower(JsonObject o) {
        JsonObject out = new JsonObject();
        if (o != null) o.entrySet().forEach(x -> out.add(Character.toLowerCase(x.getKey().charAt(0)) + x.getKey().substring(1), x.getValue()));
        return out;
    }
}
