/*
 * Runs two first starts under Robolectric with the server rule. In the first, the territory screen
 * refuses OK while nothing is ticked, keeps the second listed territory once it is chosen, and
 * opens the main screen. In the second, after startup the stored anonymous member matches the
 * member the server returns for the stored user session, and that session's purchases list loads
 * empty. The waits poll until background launch work has produced the state being asserted.
 */
package nz.co.garlerex.android.movie.abc.feature.splash;

import static nz.co.garlerex.android.movie.abc.AppTestSupport.chooseTerritory;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.nextActivity;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.standIn;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.startToMainScreen;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.observers.TestObserver;
import nz.co.garlerex.android.movie.abc.AppTestSupport.StandIn;
import nz.co.garlerex.android.movie.abc.FreshInjector;
import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.db.loyalty.LoyaltyMemberStorage;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController;
import nz.co.garlerex.android.movie.abc.feature.multiterritory.TerritorySelectionRepository;
import nz.co.garlerex.android.movie.abc.feature.multiterritory.view.TerritorySelectionActivity;
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionManager;
import nz.co.garlerex.android.movie.abc.purchaseflow.PurchaseFlowActivity;
import nz.co.garlerex.android.movie.abc.service.restloyalty.LoyaltyV1Api;
import nz.co.garlerex.android.movie.abc.ui.activities.MainActivity;
import unnamed.LoyaltyMember;
import unnamed.LoyaltyModelDomain;

/**
 * A new visitor's first start against the cinema server stand-in, with nothing stored: the country choice, and the
 * anonymous member and its user session (with which the visitor's purchases load).
 */
@RunWith(RobolectricTestRunner.class)
public class NewVisitorTest {

    @Rule
    public final FreshInjector freshInjector = new FreshInjector();

    @ClassRule
    public static final StandIn server = standIn();

    /**
     * Reads instances from the injector the app uses, so values the launch stores are visible
     * here.
     */
    private static <T> T get(Class<T> type) {
        return Injection.getInjector().getInstance(type);
    }

    @Test
    public void theFirstStartAsksForACountryAndKeepsTheChoice() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The intent the splash sends is used to build the territory screen, as the system would.
        Activity screen = Robolectric.buildActivity(TerritorySelectionActivity.class, nextActivity()).setup().get();
        assertEquals("Select your country", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString());
        RecyclerView list = screen.findViewById(R.id.territory_list);
        // The list fills asynchronously; two rows are expected, and the second is the one chosen
        // later.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("Waikato", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());

        // OK with no country ticked asks for one and stays.
        screen.findViewById(R.id.save_button).performClick();
        // Idling the main looper lets the toast post before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please select a country", ShadowToast.getTextOfLatestToast());
        // Nothing is stored while no choice has been made.
        assertEquals(null, get(TerritorySelectionRepository.class).getSelectedTerritoryIdSync());

        // Index 1 is the second row, the same one whose title was checked above.
        chooseTerritory(screen, 1);
        assertEquals(MainActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertEquals("WKO", get(TerritorySelectionRepository.class).getSelectedTerritoryIdSync());
    }

    @Test
    public void aNewVisitorGetsTheAnonymousMemberWhoseSessionLoadsThePurchases() throws Exception {
        startToMainScreen();
        nextActivity();
        // The launch logs the member in after its push step.
        waitFor(() -> get(UserSessionManager.class).getStoredUserSessionId() != null);
        // The member is read only after the session id exists, which the wait above ensures.
        LoyaltyMember member = get(LoyaltyMemberStorage.class).getAnonymousLoyaltyMember();
        assertTrue(member.isAnonymous);
        // The stand-in holds the member under the user session the app got.
        String session = get(UserSessionManager.class).getStoredUserSessionId();
        // Queries the server's API directly with the stored session id, outside the app's screens.
        TestObserver<LoyaltyModelDomain> atServer = get(LoyaltyV1Api.class).getMember(session).test();
        waitFor(() -> atServer.valueCount() == 1);
        assertEquals(member.memberId, atServer.values().get(0).getLoyaltyMember().memberId);

        // The purchases list (what the loyalty screen's Purchases row opens) loads, empty, instead of its retry message.
        get(NavigationController.class).showPurchases(true);
        // showPurchases sends an intent, and building the flow activity from it opens the
        // purchases list.
        Activity flow = Robolectric.buildActivity(PurchaseFlowActivity.class, nextActivity()).setup().get();
        // The empty-list text is read from resources, so the check follows its wording.
        String empty = flow.getString(R.string.list_booking_empty_no_bookings_text);
        waitFor(() -> shows(flow.getWindow().getDecorView(), empty));
    }

    /**
     * Searches depth-first for a visible TextView showing exactly this text. The visibility check
     * comes first, so a hidden view hides its whole subtree.
     */
    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        // contentEquals compares the CharSequence, which may be styled, by its characters.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
