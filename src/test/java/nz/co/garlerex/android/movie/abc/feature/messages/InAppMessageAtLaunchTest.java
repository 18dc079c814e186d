package nz.co.garlerex.android.movie.abc.feature.messages;

import static nz.co.garlerex.android.movie.abc.AppTestSupport.startToMainScreen;
import static org.junit.Assert.assertEquals;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.nextActivity;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.standIn;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.waitFor;

import android.content.Intent;
import android.widget.TextView;

import java.util.List;

import nz.co.garlerex.android.movie.abc.appservice.InAppMessageService;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.models.InAppMessage;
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
        // The launch's next started activity must be the purchase flow. Otherwise the activity
        // built below would not be the landing film list.
        assertEquals(PurchaseFlowActivity.class.getName(), landing.getComponent().getClassName());
        // Robolectric does not start activities itself, so the test builds the flow from the
        // launch's intent. setup() takes it through create, start, resume and visible.
        PurchaseFlowActivity flow = Robolectric.buildActivity(PurchaseFlowActivity.class, landing).setup().get();

        // The card exists only once the messages have loaded and been bound. Its dismiss button is
        // used as the sign that the card is on screen.
        waitFor(() -> flow.findViewById(R.id.dismiss_button) != null);
        assertEquals("Cheap Tuesdays", ((TextView) flow.findViewById(R.id.header)).getText().toString());
        assertEquals("Every ticket is $12 on Tuesdays.", ((TextView) flow.findViewById(R.id.body)).getText().toString());
    }

    @Test
    public void aDismissedMessageIsNotListedAgain() throws Exception {
        startToMainScreen();
        PurchaseFlowActivity flow = Robolectric.buildActivity(PurchaseFlowActivity.class, nextActivity()).setup().get();
        waitFor(() -> flow.findViewById(R.id.dismiss_button) != null);
        // Dismissing through the card's own button is what must record the dismissal for later
        // lists.
        flow.findViewById(R.id.dismiss_button).performClick();

        // The next list's messages, with the only kept one dismissed, come from the server again.
        Object[] listed = new Object[1];
        // The result arrives in a done callback, possibly later. The one-element array is the
        // holder that the lambda can write to, and waitFor polls it.
        Injection.getInjector().getInstance(InAppMessageService.class).list(true).done(messages -> listed[0] = messages);
        waitFor(() -> listed[0] != null);
        assertEquals(0, ((List<?>) listed[0]).size());
    }
}
