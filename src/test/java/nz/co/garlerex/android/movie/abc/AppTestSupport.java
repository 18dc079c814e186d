package nz.co.garlerex.android.movie.abc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.net.Socket;
import java.time.Duration;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.joda.time.DateTimeUtils;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cinemaserver.CinemaServer;
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.multiterritory.view.TerritorySelectionActivity;
import nz.co.garlerex.android.movie.abc.feature.pushnotification.VistaFirebaseMessagingService;
import nz.co.garlerex.android.movie.abc.feature.splash.SplashActivity;
import nz.co.garlerex.android.movie.abc.ui.activities.MainActivity;

/** Shared steps of the tests that run the whole application against the cinema server stand-in. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /**
     * Starts the stand-in on the app's host unless one answers there; returns it, to stop after the test, or null.
     * The application begins its launch (features, once a process, and the launch data) before a test's body:
     * a test class whose launch must reach the stand-in has it started first, by its @ClassRule {@link #standIn()}.
     */
    public static CinemaServer startServerUnlessRunning() throws Exception {
        useTheTestsClock();
        // A connection that opens means something already listens on 8080, so that server is left
        // alone and null tells the caller there is nothing to stop; the socket closes at once.
        try (Socket ignored = new Socket("127.0.0.1", 8080)) {
            return null;
        } catch (Exception notRunning) {
            CinemaServer server = new CinemaServer(8080, "stubs/cinemaserver.json");
            server.start();
            return server;
        }
    }

    /** A test class's stand-in (its @ClassRule): started before the class unless running, and stopped after if it started it. */
    public static StandIn standIn() {
        return new StandIn();
    }

    /** The stand-in of {@link #standIn()}, with the calls the tests make on it (null when one was running already). */
    public static final class StandIn extends ExternalResource {
        /**
         * Null when before() found a server already listening; the three calls below use this
         * field directly, so they reach a server only when this rule started one.
         */
        private CinemaServer server;

        @Override
        protected void before() throws Exception {
            server = startServerUnlessRunning();
        }

        @Override
        protected void after() {
            // Stops only a server this rule started, never one it found running.
            if (server != null) server.stop();
        }

        public List<JsonObject> recorded(String kind) { return server.recorded(kind); }

        public void setting(String name, String value) { server.setting(name, value); }

        public void settleExternalPayment(String userSessionId) { server.settleExternalPayment(userSessionId); }
    }

    /**
     * The tests' clock, for the app (joda's clock, which the app reads) and the stand-in (its clock offset): the host's
     * clock moved to stand at 12:00 at the cinemas (+13:00), or at the time of day the system property tests.clock gives
     * (HH:mm), on their day when the run sets it first, and running on from there; so the stand-in's sessions of the day,
     * late in the cinemas' evening, are ahead whatever the hour of the run. The offset is kept for the run in the system
     * property cinemaserver.clockOffset, which the stand-in reads and every Robolectric sandbox shares.
     */
    public static void useTheTestsClock() {
        // Computed only by the first call in the process; later calls, including those from other
        // Robolectric sandboxes, reuse the stored offset, so the app and the server keep one
        // clock.
        if (System.getProperty("cinemaserver.clockOffset") == null) {
            OffsetDateTime now = OffsetDateTime.now(ZoneOffset.ofHours(13));
            // Same date and +13:00 offset, with the time of day replaced: at 09:30:00 there the
            // offset is +2.5 h = 9000000 ms, and at 15:00:00 it is −3 h = −10800000 ms.
            OffsetDateTime at = now.with(LocalTime.parse(System.getProperty("tests.clock", "12:00")));
            System.setProperty("cinemaserver.clockOffset", String.valueOf(Duration.between(now, at).toMillis()));
        }
        // joda's now becomes the system time plus this offset, so the clock keeps running from the
        // shifted time.
        DateTimeUtils.setCurrentMillisOffset(Long.getLong("cinemaserver.clockOffset"));
    }

    /**
     * The host's part, which Play services play on a device: the device's id, and the push token that the host
     * issues and hands to the app's messaging service (onNewToken). The launch's member step, after its push step,
     * creates the anonymous member with it.
     */
    public static void hostIssuesPushToken() {
        // Gives the device its id first, then delivers the token to a freshly created messaging
        // service, as a device would.
        giveTheDeviceAnId();
        Robolectric.buildService(VistaFirebaseMessagingService.class).create().get().onNewToken("push-token-test-device");
    }

    /**
     * Shows the splash, then the country choice that the first start asks for (the first country is chosen), then the
     * main screen it leads to, once the launch steps have run. The host's part comes first.
     */
    public static MainActivity startToMainScreen() throws Exception {
        return startMainScreen(0).get();
    }

    /** The same, with the country in this row of the first start's choice (its cinemas are the ones listed). */
    public static MainActivity startToMainScreen(int countryRow) throws Exception {
        return startMainScreen(countryRow).get();
    }

    /** The same, for a test that takes the main screen through its lifecycle (stopped under another screen, a new intent). */
    public static ActivityController<MainActivity> startMainScreen() throws Exception {
        return startMainScreen(0);
    }

    public static ActivityController<MainActivity> startMainScreen(int countryRow) throws Exception {
        // The host's part comes before the splash is set up, so the token is there when the launch
        // reaches its member step.
        hostIssuesPushToken();
        // setup() creates, starts, resumes and shows the splash; the launch then runs as
        // nextActivity idles the main looper.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = nextActivity();
        // Only a launch that got the stand-in's launch data (started before the application) has countries to offer.
        if (next.getComponent().getClassName().equals(TerritorySelectionActivity.class.getName())) {
            // The territory screen is built from the intent the splash started, so it gets that
            // intent's extras.
            chooseTerritory(Robolectric.buildActivity(TerritorySelectionActivity.class, next).setup().get(), countryRow);
            next = nextActivity();
        }
        // MainActivity is built from whichever intent came last, the splash's or the territory
        // screen's, whatever component that intent names.
        return Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    /** Ticks the country in this row of the territory screen, once its list shows, and taps OK. */
    public static void chooseTerritory(Activity screen, int row) throws Exception {
        RecyclerView list = screen.findViewById(R.id.territory_list);
        // Rows are indexed from 0, so the list needs more than row children before one can be
        // clicked.
        waitFor(() -> list.getChildCount() > row);
        list.getChildAt(row).findViewById(R.id.radio_button).performClick();
        // Idles the main looper so the radio button's click is handled before OK is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.save_button).performClick();
    }

    /** Robolectric's device has no ANDROID_ID; a login's user session id is made from it. */
    public static void giveTheDeviceAnId() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "test-device");
    }

    /** Logs the stand-in's member in, as the login screen does. */
    public static void logIn(String user, String password) throws Exception {
        giveTheDeviceAnId();
        // One-element array so the lambda can set the flag; only the success callback sets it, and
        // waitFor returns once it is true.
        boolean[] in = new boolean[1];
        Injection.getInjector().getInstance(LoyaltyService.class).loginLoyaltyMember(user, password).subscribe(m -> in[0] = true);
        waitFor(() -> in[0]);
    }

    /** The next activity the application starts, once it has started one. */
    public static Intent nextActivity() throws Exception {
        Intent[] next = new Intent[1];
        // getNextStartedActivity consumes the intent it returns, so the same intent is not
        // returned twice.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The shown view under root whose text is the given one, or null. */
    public static View viewWithText(View root, String text) {
        // A hidden or gone view hides its whole subtree, so the search skips it; only root's own
        // visibility is checked, not its ancestors'.
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            // Depth first, children in order: the first match in that order is returned.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the shown text (the clickable view that holds it), once it shows under root. */
    public static void tapText(View root, String text) throws Exception {
        View[] view = new View[1];
        waitFor(() -> (view[0] = viewWithText(root, text)) != null);
        while (!view[0].isClickable()) view[0] = (View) view[0].getParent();
        // Taps the nearest clickable view at or above the match, found by the climb on the
        // previous line, so the click reaches the view that handles it.
        view[0].performClick();
    }

    /**
     * How long the tests wait for a result (the launch's next screen, a list's rows, the stand-in's answer) before they
     * fail: room for a slow first run (cold caches, the JIT) or a loaded machine.
     */
    public static final long WAIT_MILLIS = 60_000;

    /** Runs the main looper until the condition holds; fails after WAIT_MILLIS. */
    public static void waitFor(BooleanSupplier condition) throws Exception {
        // The condition is checked first, then the deadline; then the main looper is idled and the
        // thread sleeps 50 ms so background threads can progress, about 1200 rounds within
        // WAIT_MILLIS.
        for (long end = System.currentTimeMillis() + WAIT_MILLIS; !condition.getAsBoolean(); Thread.sleep(50)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Waits as waitFor does, letting the device's clock run meanwhile: a pager's page change, a list's layout of new rows
     * and Picasso's hand-over of a loaded image run after a delay on that clock.
     */
    public static void settle(BooleanSupplier condition) throws Exception {
        waitFor(() -> {
            // Each check first advances the main looper's clock by 250 ms, running the tasks
            // posted with delays up to then.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return condition.getAsBoolean();
        });
    }

    /** The text view with the id (View.NO_ID for none) and text under the root, or null. */
    public static TextView withText(View root, int id, String text) {
        // Unlike viewWithText, this also matches the id and ignores visibility, so hidden views
        // are found too.
        if (root.getId() == id && root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return (TextView) root;
        // Views that are not groups end the loop at once; groups are searched depth first in child
        // order.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) root).getChildAt(i), id, text);
            if (found != null) return found;
        }
        return null;
    }
}
