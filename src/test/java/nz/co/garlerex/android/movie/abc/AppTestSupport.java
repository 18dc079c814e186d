package nz.co.garlerex.android.movie.abc;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.net.Socket;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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
        return startMainScreen().get();
    }

    /** The same, for a test that takes the main screen through its lifecycle (stopped under another screen, a new intent). */
    public static ActivityController<MainActivity> startMainScreen() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return Robolectric.buildActivity(MainActivity.class, nextActivity()).setup();
    }

    /** The next activity the application starts, once it has started one. */
    public static Intent nextActivity() throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The shown view under root whose text is the given one, or null. */
    public static View viewWithText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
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
        view[0].performClick();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(50)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
