package nz.co.garlerex.android.movie.abc.feature.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.eventbus.BusInterface;
import nz.co.garlerex.android.movie.abc.ui.activities.MainActivity;

/**
 * The start: the application that the manifest names runs the launch steps behind the splash and
 * then opens the main screen, with no server to answer.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The injector outlives this test's application: its bus lets go of it for the next test's. */
    @After
    public void releaseApplication() {
        Injection.getInjector().getInstance(BusInterface.class).unregister(RuntimeEnvironment.getApplication());
    }

    @Test
    public void splashLeadsToTheMainScreen() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = null;
        for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
