/*
 * Checks that an in-app message from the server shows up on the landing film list after a launch
 * to the main screen. The intent the main screen starts must be PurchaseFlowActivity, and that
 * activity is built from it with Robolectric. The message card is found by its dismiss button, and
 * then its header and body texts are compared.
 */
package nz.co.garlerex.android.movie.abc.feature.messages;

import static nz.co.garlerex.android.movie.abc.AppTestSupport.startToMainScreen;
import static org.junit.Assert.assertEquals;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.nextActivity;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.standIn;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.waitFor;

import android.content.Intent;
import android.widget.TextView;

import nz.co.garlerex.android.movie.abc.AppTestSupport.StandIn;
import nz.co.garlerex.android.movie.abc.FreshInjector;
import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.purchaseflow.PurchaseFlowActivity;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launch loads the cinema server's in-app messages; the landing film list shows them as cards above the films. */
@RunWith(RobolectricTestRunner.class)
public class InAppMessageAtLaunchTest {

    @Rule
    public final FreshInjector freshInjector = new FreshInjector();

    @ClassRule
    public static final StandIn server = standIn();

    @Test
    public void theFilmListShowsTheServersMessage() throws Exception {
        startToMainScreen();
        Intent landing = nextActivity();
        // The landing screen has to be the purchase flow, because the card is looked for in that
        // activity.
        assertEquals(PurchaseFlowActivity.class.getName(), landing.getComponent().getClassName());
        PurchaseFlowActivity flow = Robolectric.buildActivity(PurchaseFlowActivity.class, landing).setup().get();

        // The card appears only after the messages load, so the test waits for its dismiss button
        // before reading the header and body.
        waitFor(() -> flow.findViewById(R.id.dismiss_button) != null);
        assertEquals("Cheap Tuesdays", ((TextView) flow.findViewById(R.id.header)).getText().toString());
        assertEquals("Every ticket is $12 on Tuesdays.", ((TextView) flow.findViewById(R.id.body)).getText().toString());
    }
}
