package nz.co.garlerex.android.movie.abc.feature.films;

import static nz.co.garlerex.android.movie.abc.AppTestSupport.nextActivity;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.startServerUnlessRunning;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.startToMainScreen;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import cinemaserver.CinemaServer;
import nz.co.garlerex.android.movie.abc.FreshInjector;
import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.homepage.HomePageFragment;
import nz.co.garlerex.android.movie.abc.feature.ticketlist.WizardTicketListFragment;
import nz.co.garlerex.android.movie.abc.purchaseflow.PurchaseFlowActivity;
import nz.co.garlerex.android.movie.abc.ui.activities.MainActivity;

/** The home page's adverts and a film's page with its sessions, from the start against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilmsTest {

    @Rule
    public final FreshInjector freshInjector = new FreshInjector();

    private static CinemaServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = startServerUnlessRunning();
    }

    @AfterClass
    public static void stop() {
        if (server != null) server.stop();
    }

    private static View withText(View root, int id, String text) {
        if (root.getId() == id && root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), id, text);
                if (found != null) return found;
            }
        return null;
    }

    /**
     * Waits, letting the device's clock run, until the condition holds: the pager's page change and Picasso's hand-over
     * of a loaded image run after a delay on that clock.
     */
    private static void settle(java.util.function.BooleanSupplier condition) throws Exception {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return condition.getAsBoolean();
        });
    }

    private static PurchaseFlowActivity filmList() throws Exception {
        startToMainScreen();
        return Robolectric.buildActivity(PurchaseFlowActivity.class, nextActivity()).setup().get();
    }

    @Test
    public void homeShowsTheAdverts() throws Exception {
        MainActivity main = startToMainScreen();
        nextActivity();
        main.findViewById(R.id.menu_item_home).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.activity_main_content_frame) instanceof HomePageFragment);

        Drawable.ConstantState placeholder = main.getDrawable(R.drawable.default_ad_poster).getConstantState();
        settle(() -> {
            ImageView image = main.findViewById(R.id.advert_pager_item_image);
            return image != null && image.getDrawable() != null && image.getDrawable().getConstantState() != placeholder;
        });
    }

    @Test
    public void aFilmsPageShowsItsCinemasAndSessionsAndASessionLeadsToTickets() throws Exception {
        PurchaseFlowActivity flow = filmList();
        View root = flow.getWindow().getDecorView();
        waitFor(() -> withText(root, R.id.film_title, "The Long Tide (M)") != null);
        ((View) withText(root, R.id.film_title, "The Long Tide (M)").getParent().getParent()).performClick();

        waitFor(() -> withText(root, R.id.tv_cinema_name, "Harbour Plaza") != null);
        assertEquals("The Long Tide", ((TextView) flow.findViewById(R.id.collapsing_toolbar_content_primary_text)).getText().toString());
        ((View) withText(root, R.id.tv_cinema_name, "Harbour Plaza").getParent()).performClick();

        waitFor(() -> flow.findViewById(R.id.session_card) != null);
        flow.findViewById(R.id.session_card).performClick();
        waitFor(() -> flow.getSupportFragmentManager().findFragmentById(R.id.purchase_flow_content) instanceof WizardTicketListFragment);
    }
}
