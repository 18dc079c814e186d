package nz.co.garlerex.android.movie.abc;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.net.Socket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cinemaserver.CinemaServer;
import nz.co.garlerex.android.movie.abc.feature.splash.SplashActivity;
import nz.co.garlerex.android.movie.abc.ui.activities.MainActivity;

/** Shared steps of the tests that run the whole application against the cinema server stand-in. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /**
     * Starts the stand-in on the app's host unless one answers there; returns it, to stop after the test, or null.
     * The application begins its launch (features, once a process, and the launch data) before a test's body:
     * a test whose launch must reach the stand-in calls this in its @BeforeClass.
     */
    public static CinemaServer startServerUnlessRunning() throws Exception {
        try (Socket ignored = new Socket("127.0.0.1", 8080)) {
            return null;
        } catch (Exception notRunning) {
            CinemaServer server = new CinemaServer(8080, "stubs/cinemaserver.json");
            server.start();
            return server;
        }
    }

    /** Shows the splash and then the main screen it leads to, once the launch steps have run. */
    public static MainActivity startToMainScreen() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return Robolectric.buildActivity(MainActivity.class, nextActivity()).setup().get();
    }

    /** The next activity the application starts, once it has started one. */
    public static Intent nextActivity() throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(50)) {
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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return condition.getAsBoolean();
        });
    }

    /** The text view with the id (View.NO_ID for none) and text under the root, or null. */
    public static TextView withText(View root, int id, String text) {
        if (root.getId() == id && root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return (TextView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) root).getChildAt(i), id, text);
            if (found != null) return found;
        }
        return null;
    }
}
