package nz.co.garlerex.android.movie.abc.feature.loyalty.login;

import static nz.co.garlerex.android.movie.abc.AppTestSupport.startToMainScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.nextActivity;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.startServerUnlessRunning;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.EditText;


import cinemaserver.CinemaServer;
import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService;
import nz.co.garlerex.android.movie.abc.FreshInjector;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController;
import nz.co.garlerex.android.movie.abc.ui.activities.WebPageActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Logging in from the loyalty screen: the login page opens over the main screen, signs the member
 * in against the cinema server (the stand-in on the app's host) and closes with a success result.
 */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyLoginTest {

    @Rule
    public final FreshInjector freshInjector = new FreshInjector();

    private static CinemaServer server;

    /** Started before the application, so that the launch loads the stand-in's launch data and settings. */
    @BeforeClass
    public static void start() throws Exception {
        server = startServerUnlessRunning();
    }

    @AfterClass
    public static void stop() {
        if (server != null) server.stop();
    }

    private Activity loginPage() throws Exception {
        startToMainScreen();
        Injection.getInjector().getInstance(NavigationController.class).showLogin();
        Intent login = nextActivity();
        assertEquals(LoyaltyLoginActivity.class.getName(), login.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(LoyaltyLoginActivity.class, login).setup().get();
        waitFor(() -> page.findViewById(R.id.login_button) != null);
        return page;
    }

    @Test
    public void memberSignsInAndTheLoginPageCloses() throws Exception {
        // Robolectric's device has no ANDROID_ID; the login's user session id is made from it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "test-device");
        Activity page = loginPage();
        ((EditText) page.findViewById(R.id.username_edit_text)).setText("ana");
        ((EditText) page.findViewById(R.id.password_edit_text)).setText("popcorn1");
        page.findViewById(R.id.login_button).performClick();

        waitFor(page::isFinishing);
        assertEquals(LoyaltyLoginActivity.LOGIN_SUCCESS_RESULT_CODE, shadowOf(page).getResultCode());
        LoyaltyService loyalty = Injection.getInjector().getInstance(LoyaltyService.class);
        assertTrue(loyalty.isMemberLoggedIn());
        assertEquals("Ana", loyalty.getLoyaltyMember().firstName);
    }

    @Test
    public void forgotPasswordOpensTheSitesResetPage() throws Exception {
        Activity page = loginPage();
        waitFor(() -> page.findViewById(R.id.forgot_password).isShown());

        page.findViewById(R.id.forgot_password).performClick();

        Intent web = nextActivity();
        assertEquals(WebPageActivity.class.getName(), web.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(WebPageActivity.class, web).setup().get();
        WebView view = shown.findViewById(R.id.web_view);
        assertEquals("http://127.0.0.1:8080/WSVistaWebClient/pages/reset-password", shadowOf(view).getLastLoadedUrl());
    }
}
