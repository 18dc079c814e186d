/*
 * Runs the real launch from SplashActivity under Robolectric, with the server rule from standIn()
 * and a fresh injector per test. One test waits for the tip configurations to arrive and compares
 * them with one expected configuration of three tip values. The other waits for the payment
 * settings to turn gift-card payment on, then checks that the PIN is shown.
 */
package nz.co.garlerex.android.movie.abc.feature.settings;

import static nz.co.garlerex.android.movie.abc.AppTestSupport.nextActivity;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.standIn;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nz.co.garlerex.android.movie.abc.AppTestSupport.StandIn;
import nz.co.garlerex.android.movie.abc.FreshInjector;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.PaymentSettings;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.splash.SplashActivity;
import nz.co.garlerex.android.movie.abc.feature.tip.TipValue;
import nz.co.garlerex.android.movie.abc.feature.tip.TipsConfiguration;
import nz.co.garlerex.android.movie.abc.feature.tip.TipsConfigurationsRepository;

/**
 * The launch against the cinema server stand-in, which switches the AppLaunch feature on, loads
 * the app launch data: the cinemas' tip options come with it. The application starts its launch
 * (and fetches the features, once a process) before the test's body, so the stand-in starts first.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLaunchDataTest {

    @Rule
    public final FreshInjector freshInjector = new FreshInjector();

    /**
     * A ClassRule runs once around the whole class, so the server is up before any test's activity
     * starts.
     */
    @ClassRule
    public static final StandIn server = standIn();

    @Test
    public void launchTakesTheTipOptionsFromTheAppLaunchData() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        nextActivity();
        TipsConfigurationsRepository tips = Injection.getInjector().getInstance(TipsConfigurationsRepository.class);
        // the launch data loads in the background; the legacy launch would leave no tip options
        waitFor(() -> !tips.getTipsConfigurations().blockingFirst().isEmpty());

        // One configuration with three values, of which only the middle one is flagged true.
        assertEquals(Collections.singletonList(new TipsConfiguration("0001",
                        Arrays.asList(new TipValue(10, false), new TipValue(15, true), new TipValue(20, false)))),
                tips.getTipsConfigurations().blockingFirst());
    }

    @Test
    public void launchStoresTheServersCheckoutSettings() throws Exception {
        // Read before the launch to show the setting starts off, so the later wait proves the
        // launch changed it.
        PaymentSettings payment = Injection.getInjector().getInstance(PaymentSettings.class);
        assertFalse(payment.isGiftCardPaymentEnabled());

        Robolectric.buildActivity(SplashActivity.class).setup();
        nextActivity();

        // The server turns gift cards on, with their PIN asked.
        waitFor(payment::isGiftCardPaymentEnabled);
        // Checked only after the wait, once the gift-card setting is on.
        assertTrue(payment.isGiftCardPinVisible());
    }
}
