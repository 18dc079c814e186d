/*
 * Starts SplashActivity under Robolectric with a fresh injector and no server rule, and checks
 * that the next activity the splash starts is MainActivity.
 */
package nz.co.garlerex.android.movie.abc.feature.splash;

import static nz.co.garlerex.android.movie.abc.AppTestSupport.nextActivity;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nz.co.garlerex.android.movie.abc.ui.activities.MainActivity;
import nz.co.garlerex.android.movie.abc.FreshInjector;

/**
 * The start: the application that the manifest names runs the launch steps behind the splash and
 * then opens the main screen, with no server to answer.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public final FreshInjector freshInjector = new FreshInjector();

    @Test
    public void splashLeadsToTheMainScreen() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // This is the intent the splash launched; its component names the screen opened next.
        Intent next = nextActivity();
        // The class name is compared as a string, since the intent carries only the component.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
