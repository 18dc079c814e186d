/*
 * Drives the menu drawer under Robolectric against a server rule that is shared by the whole
 * class. tapEachRow clicks every section row and records where each one leads: either the activity
 * it started or the fragment the main screen now shows. signInFromTheHeader plays the login page
 * as the system would, by pausing the main screen, building the login activity from the started
 * intent and resuming the main screen once it finishes. anaSignedInTaps chains the launch, the
 * sign-in and a tap on one row. The settings test changes server settings and restores them in a
 * finally block, because later tests see the same server.
 */
package nz.co.garlerex.android.movie.abc.feature.menudrawer;

import static nz.co.garlerex.android.movie.abc.AppTestSupport.nextActivity;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.startMainScreen;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.standIn;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.viewWithText;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import nz.co.garlerex.android.movie.abc.AppTestSupport.StandIn;
import nz.co.garlerex.android.movie.abc.AppTestSupport;
import nz.co.garlerex.android.movie.abc.FreshInjector;
import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.loyalty.login.LoyaltyLoginActivity;
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionManager;
import nz.co.garlerex.android.movie.abc.purchaseflow.PurchaseFlowActivity;
import nz.co.garlerex.android.movie.abc.ui.fragments.dialog.BarcodeDialogFragment;
import nz.co.garlerex.android.movie.abc.ui.activities.MainActivity;
import unnamed.MemberMessage;

/**
 * The menu drawer, from the start against the cinema server stand-in: each row opens its section, from the main
 * screen and from the landing film list over it (the rows the settings turn off are not listed); the header offers a
 * visitor sign-in and shows a member's card.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuDrawerTest {

    /** Where the rows lead: films, cinemas and food are the first steps of a purchase, shown in its flow. */
    private static final List<String> SECTIONS = Arrays.asList("HomePageFragment", "PurchaseFlowActivity",
            "PurchaseFlowActivity", "PurchaseFlowActivity", "LoyaltyMemberContentFragment",
            "LoyaltyMessageContentFragment", "CardWalletFragment");

    @Rule
    public final FreshInjector freshInjector = new FreshInjector();

    /**
     * A single server serves every test in the class, so any setting changed on it stays changed
     * unless a test puts it back.
     */
    @ClassRule
    public static final StandIn server = standIn();

    @Test
    public void eachRowOfTheMainScreenOpensItsSection() throws Exception {
        ActivityController<MainActivity> main = startMainScreen();
        // Takes the film list that the launch started, so tapEachRow's reads of started activities
        // see only what the rows start.
        nextActivity();
        assertEquals(SECTIONS, tapEachRow(main.get(), main));
    }

    @Test
    public void eachRowOfTheLandingFilmListOpensTheSameSection() throws Exception {
        ActivityController<MainActivity> main = startMainScreen();
        // The landing film list is built as its own activity from the intent the launch started,
        // and its drawer is tapped while the main screen is behind it.
        Activity films = Robolectric.buildActivity(PurchaseFlowActivity.class, nextActivity()).setup().get();
        // As Android does once the film list covers it.
        main.pause().stop().saveInstanceState(new Bundle());
        // The rows here must reach the same sections; a row that goes back to the main screen
        // reaches it through newIntent inside tapEachRow.
        assertEquals(SECTIONS, tapEachRow(films, main));
    }

    @Test
    public void theRowsTheSettingsTurnOffAreNotListed() throws Exception {
        // Each setting turns off one row (home, food and drink, card wallet); the expected list
        // below lacks exactly those three.
        server.setting("Mobile_HideHomeButton", "true");
        server.setting("Mobile_FoodAndDrinkEnabled", "FOODANDDRINKDISABLED");
        server.setting("Mobile_CardWalletEnabled", "false");
        try {
            MainActivity main = startMainScreen().get();
            ListView menu = main.findViewById(R.id.lv_menu_drawer_center);
            List<Integer> rows = new ArrayList<>();
            // Starting after the header views means only section rows are compared, by view id and
            // in adapter order.
            for (int row = menu.getHeaderViewsCount(); row < menu.getAdapter().getCount(); row++) rows.add(menu.getAdapter().getView(row, null, menu).getId());
            assertEquals(Arrays.asList(R.id.menu_item_films, R.id.menu_item_cinemas, R.id.menu_item_loyalty, R.id.menu_item_messages), rows);
        } finally {
            // Restores the values the other tests rely on; it runs even when the assertion fails.
            server.setting("Mobile_HideHomeButton", "false");
            server.setting("Mobile_FoodAndDrinkEnabled", "PICKUPANDDELIVERY");
            server.setting("Mobile_CardWalletEnabled", "true");
        }
    }

    @Test
    public void headerOffersAVisitorSignInThenShowsTheMembersCard() throws Exception {
        AppTestSupport.giveTheDeviceAnId();
        ActivityController<MainActivity> mainScreen = startMainScreen();
        MainActivity main = mainScreen.get();
        nextActivity();
        TextView signIn = main.findViewById(R.id.btn_login);
        // The visitor's sign-in button shows up only after the launch has done its work, so the
        // test waits for it instead of reading it at once.
        waitFor(() -> signIn.getVisibility() == View.VISIBLE);
        assertEquals("Sign in / Join", signIn.getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.MenuItemMemberBarcodeContainer).getVisibility());

        signInFromTheHeader(mainScreen, "ana", "popcorn1");

        // Signing in hides the visitor button; the level and points then come from the member's
        // account on the server.
        waitFor(() -> signIn.getVisibility() == View.GONE);
        assertEquals("Gold", ((TextView) main.findViewById(R.id.tv_menudrawer_level)).getText().toString());
        // Only the first digit is checked, so the way the points are formatted can change freely.
        assertTrue(((TextView) main.findViewById(R.id.tv_menudrawer_points)).getText().toString().startsWith("1"));
        ImageView barcode = main.findViewById(R.id.menu_item_member_barcode);
        // Waits until the barcode image is drawn before tapping its container; the tap must then
        // open the barcode dialog, which is looked up by its tag.
        waitFor(() -> barcode.getDrawable() != null);
        main.findViewById(R.id.MenuItemMemberBarcodeContainer).performClick();
        waitFor(() -> main.getFragmentManager().findFragmentByTag(BarcodeDialogFragment.Companion.getTAG()) != null);
    }

    @Test
    public void afterASignInFromTheHeaderMessagesListsTheMembersMessages() throws Exception {
        MainActivity main = anaSignedInTaps(R.id.menu_item_messages);
        waitFor(() -> main.findViewById(android.R.id.list) != null);
        // At once: the page lists what the app holds.
        ListView messages = main.findViewById(android.R.id.list);
        assertEquals(2, messages.getAdapter().getCount());
        assertEquals(Arrays.asList("Welcome back", "A free popcorn"), Arrays.asList(((MemberMessage) messages.getAdapter().getItem(0)).MessageSubject,
                ((MemberMessage) messages.getAdapter().getItem(1)).MessageSubject));
    }

    @Test
    public void afterASignInTheCardWalletListsTheMembersSavedCards() throws Exception {
        MainActivity main = anaSignedInTaps(R.id.menu_item_card_wallet);
        // the stand-in's card that ana saved, not the error state (the wallet's call had no answer)
        waitFor(() -> viewWithText(main.getWindow().getDecorView(), "xxxx xxxx xxxx 1111\nExpires 12/29") != null);
    }

    /** The main screen, ana signed in from the header, then a tap on the drawer's row of this id. */
    private static MainActivity anaSignedInTaps(int rowId) throws Exception {
        AppTestSupport.giveTheDeviceAnId();
        ActivityController<MainActivity> mainScreen = startMainScreen();
        MainActivity main = mainScreen.get();
        nextActivity();
        signInFromTheHeader(mainScreen, "ana", "popcorn1");
        ListView menu = main.findViewById(R.id.lv_menu_drawer_center);
        // Scans every adapter position and clicks each view whose id matches; each view comes
        // fresh from getView, so the click runs that row's own listener.
        for (int row = 0; row < menu.getAdapter().getCount(); row++) {
            View entry = menu.getAdapter().getView(row, null, menu);
            if (entry.getId() == rowId) entry.performClick();
        }
        return main;
    }

    /** The header's Sign in / Join, then the login page with the typed name and password; the main screen is shown again. */
    private static void signInFromTheHeader(ActivityController<MainActivity> mainScreen, String user, String password) throws Exception {
        // once the launch has logged the visitor in, as a user reaches the login screen after it: a visitor's login
        // answered after the member's took the member's session, and Messages then listed the visitor's (none)
        waitFor(() -> Injection.getInjector().getInstance(UserSessionManager.class).getStoredUserSessionId() != null);
        // The header button starts the login activity, and the next started intent must be that
        // activity.
        mainScreen.get().findViewById(R.id.btn_login).performClick();
        Intent login = nextActivity();
        assertEquals(LoyaltyLoginActivity.class.getName(), login.getComponent().getClassName());
        // Pauses the main screen as the system does when the login page covers it, so the resume
        // at the end is a real move from paused to resumed.
        mainScreen.pause();
        ActivityController<LoyaltyLoginActivity> page = Robolectric.buildActivity(LoyaltyLoginActivity.class, login).setup();
        // Waits for the login button, so the fields exist before text is typed into them.
        waitFor(() -> page.get().findViewById(R.id.login_button) != null);
        ((EditText) page.get().findViewById(R.id.username_edit_text)).setText(user);
        ((EditText) page.get().findViewById(R.id.password_edit_text)).setText(password);
        page.get().findViewById(R.id.login_button).performClick();
        // The login activity finishes itself after a successful sign-in; the test waits for that
        // rather than for a fixed time.
        waitFor(page.get()::isFinishing);
        // The steps run in device order: the login page pauses, the main screen resumes, and then
        // the login page stops and is destroyed.
        page.pause();
        mainScreen.resume();
        page.stop().destroy();
    }

    /**
     * Taps each row of the host's drawer; a row that brings the main screen forward hands it its intent, as Android
     * does. Tells where each leads: the activity started, or the section the main screen shows.
     */
    private static List<String> tapEachRow(Activity host, ActivityController<MainActivity> main) {
        // Rows are counted from the header views onward, so header entries never appear in the
        // result.
        ListView menu = host.findViewById(R.id.lv_menu_drawer_center);
        List<String> shown = new ArrayList<>();
        for (int row = menu.getHeaderViewsCount(); row < menu.getAdapter().getCount(); row++) {
            menu.getAdapter().getView(row, null, menu).performClick();
            // Runs the queued main-thread work, so the click's activity start or fragment change
            // has happened before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // A row that leads to the main screen is delivered to it through newIntent; any
            // activity the main screen then starts is read after another idle.
            if (started != null && started.getComponent().getClassName().equals(MainActivity.class.getName())) {
                main.newIntent(started);
                shadowOf(Looper.getMainLooper()).idle();
                started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            // The started activity's short class name is cut at its last dot, so
            // .purchaseflow.PurchaseFlowActivity becomes PurchaseFlowActivity; when nothing was
            // started, the fragment in the main content frame names the section instead.
            shown.add(started != null ? started.getComponent().getShortClassName().replaceAll(".*\\.", "")
                    : main.get().getSupportFragmentManager().findFragmentById(R.id.activity_main_content_frame).getClass().getSimpleName());
        }
        return shown;
    }
}
