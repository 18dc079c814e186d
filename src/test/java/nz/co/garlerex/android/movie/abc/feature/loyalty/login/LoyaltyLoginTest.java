/*
 * Runs the app under Robolectric and drives the loyalty login page through the app's own
 * navigation. Each test asks NavigationController to show a screen and takes the intent the app
 * started with nextActivity. It then builds that activity, acts on its views and uses waitFor
 * wherever a result arrives later. The login steps live in signIn, which the first two tests
 * share.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.login;

import static nz.co.garlerex.android.movie.abc.AppTestSupport.startToMainScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.nextActivity;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.standIn;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.tapText;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.waitFor;
import static nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails.LoyaltyScreenSteps.rows;
import static nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails.LoyaltyScreenSteps.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import nz.co.garlerex.android.movie.abc.AppTestSupport.StandIn;
import nz.co.garlerex.android.movie.abc.AppTestSupport;
import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService;
import nz.co.garlerex.android.movie.abc.FreshInjector;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController;
import nz.co.garlerex.android.movie.abc.ui.activities.MainActivity;
import nz.co.garlerex.android.movie.abc.ui.activities.WebPageActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Logging in from the loyalty screen: the login page opens over the main screen, signs the member
 * in against the cinema server (the stand-in on the app's host) and closes with a success result;
 * the loyalty screen offers signing out or in as the member is signed in or not.
 */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyLoginTest {

    @Rule
    public final FreshInjector freshInjector = new FreshInjector();

    @ClassRule
    public static final StandIn server = standIn();

    @Before
    public void start() throws Exception {
        // Runs before each test, ahead of any screen starting.
        AppTestSupport.giveTheDeviceAnId();
    }

    @Test
    public void memberSignsInAndTheLoginPageCloses() throws Exception {
        startToMainScreen();

        // showLogin starts the login activity, and signIn picks that up as the next started
        // intent.
        Injection.getInjector().getInstance(NavigationController.class).showLogin();
        Activity page = signIn("ana", "popcorn1");
        // The page finished with the success code, and the service now reports the signed-in
        // member.
        assertEquals(LoyaltyLoginActivity.LOGIN_SUCCESS_RESULT_CODE, shadowOf(page).getResultCode());
        LoyaltyService loyalty = Injection.getInjector().getInstance(LoyaltyService.class);
        assertTrue(loyalty.isMemberLoggedIn());
        assertEquals("Ana", loyalty.getLoyaltyMember().firstName);
    }

    @Test
    public void theLoyaltyScreenOffersSignOutOnceSignedInAndSignInOnceSignedOut() throws Exception {
        MainActivity main = startToMainScreen();
        // Labels come from the app's resources, so the check follows whatever text those resources
        // hold.
        String signIn = main.getString(R.string.drawer_signin_button_text);
        String signOut = main.getString(R.string.menu_heading_loyalty_logout);
        Injection.getInjector().getInstance(NavigationController.class).showLoyaltyMember();
        // The loyalty screen fills its rows later, so the test waits until the signed-out set of
        // rows shows.
        waitFor(() -> rows(main).contains(signIn) && !rows(main).contains(signOut));
        // Clears every activity started so far, so the next intent signIn reads is the one started
        // by the tap below.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tapText(main.findViewById(R.id.main_list), signIn);
        signIn("ana", "popcorn1");
        // The rows swap only once the login page has closed.
        waitFor(() -> rows(main).contains(signOut) && !rows(main).contains(signIn));

        tap(main, R.id.LoyaltyDetailsSignOut);
        // Signing out also removes the row with the member's full name.
        waitFor(() -> rows(main).contains(signIn) && !rows(main).contains(signOut) && !rows(main).contains("Ana Reyes"));
    }

    @Test
    public void forgotPasswordOpensTheSitesResetPage() throws Exception {
        startToMainScreen();
        Injection.getInjector().getInstance(NavigationController.class).showLogin();
        // setup takes the activity through its create, start and resume steps before its views are
        // read.
        Activity page = Robolectric.buildActivity(LoyaltyLoginActivity.class, nextActivity()).setup().get();
        // The link must exist and be shown before it is clicked.
        waitFor(() -> page.findViewById(R.id.forgot_password) != null && page.findViewById(R.id.forgot_password).isShown());

        page.findViewById(R.id.forgot_password).performClick();

        Intent web = nextActivity();
        // The link opens an in-app web page rather than a browser.
        assertEquals(WebPageActivity.class.getName(), web.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(WebPageActivity.class, web).setup().get();
        WebView view = shown.findViewById(R.id.web_view);
        // The page loaded is the reset page on the server the app is configured with.
        assertEquals("http://127.0.0.1:8080/WSVistaWebClient/pages/reset-password", shadowOf(view).getLastLoadedUrl());
    }

    /** Signs in on the login page that the app has started, once it closes. */
    private static Activity signIn(String user, String password) throws Exception {
        Intent login = nextActivity();
        // Fails at once if the app started something other than the login page.
        assertEquals(LoyaltyLoginActivity.class.getName(), login.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(LoyaltyLoginActivity.class, login).setup().get();
        // The login button may not exist right after setup, so the test waits for it.
        waitFor(() -> page.findViewById(R.id.login_button) != null);
        ((EditText) page.findViewById(R.id.username_edit_text)).setText(user);
        ((EditText) page.findViewById(R.id.password_edit_text)).setText(password);
        page.findViewById(R.id.login_button).performClick();
        // Signing in goes to the server, so the page only finishes later; finishing marks the end
        // of the attempt.
        waitFor(page::isFinishing);
        return page;
    }
}
