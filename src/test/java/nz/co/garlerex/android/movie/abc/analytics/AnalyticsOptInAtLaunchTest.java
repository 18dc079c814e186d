/*
 * Launches the real SplashActivity with the app's own injector and polls the main looper until an
 * AlertDialogFragment shows. It checks the dialog's message and taps the positive button. It then
 * reads the answer back two ways: the opt-in service no longer asks, and the analytics_opt_in
 * preferences hold allowed as true.
 */
package nz.co.garlerex.android.movie.abc.analytics;

import static nz.co.garlerex.android.movie.abc.AppTestSupport.WAIT_MILLIS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.analytics.optin.AnalyticsOptInService;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.dialog.AlertDialogFragment;
import nz.co.garlerex.android.movie.abc.FreshInjector;
import nz.co.garlerex.android.movie.abc.feature.splash.SplashActivity;

/** The first launch asks whether analytics may be sent, on the splash; the answer is kept. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsOptInAtLaunchTest {

    /**
     * The injector this launch builds would otherwise carry into the next Robolectric test run in
     * the same process.
     */
    @Rule
    public final FreshInjector freshInjector = new FreshInjector();

    @Test
    public void theFirstLaunchAsksAndKeepsTheAnswer() throws Exception {
        FragmentActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog asked = null;
        // Stops once a dialog is found or after WAIT_MILLIS; if none appears, asked stays null and
        // the message check throws a NullPointerException.
        for (long end = System.currentTimeMillis() + WAIT_MILLIS; asked == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment fragment : splash.getSupportFragmentManager().getFragments()) {
                // The fragment's dialog is cast to the AppCompat AlertDialog so that its message
                // view and buttons can be reached.
                if (fragment instanceof AlertDialogFragment) asked = (AlertDialog) ((AlertDialogFragment) fragment).getDialog();
            }
        }
        assertEquals(splash.getString(R.string.analytics_tracking_opt_in_message),
                ((TextView) asked.findViewById(android.R.id.message)).getText().toString());

        asked.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the click posted before the stored answer is read.
        shadowOf(Looper.getMainLooper()).idle();

        // blockingFirst gives whether the service still needs to ask, which is false once an
        // answer is kept.
        assertFalse(Injection.getInjector().getInstance(AnalyticsOptInService.class).checkAnalyticsTrackingOptIn().blockingFirst());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("analytics_opt_in", 0).getBoolean("allowed", false));
    }
}
