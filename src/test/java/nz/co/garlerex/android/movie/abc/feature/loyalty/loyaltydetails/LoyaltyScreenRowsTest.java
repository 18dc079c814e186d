/*
 * Signs in and opens the loyalty screen before each test, then taps its rows through
 * LoyaltyScreenSteps and checks where each one leads. open is given a row id and the fragment
 * class expected, and the test reads views from the fragment it returns. rows reads the labels the
 * screen shows. Pages open as fragments inside the main activity, except more options, which
 * starts a browser intent read with nextActivity.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails;

import static org.junit.Assert.assertEquals;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.nextActivity;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.standIn;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.waitFor;
import static nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails.LoyaltyScreenSteps.loggedInOnLoyaltyScreen;
import static nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails.LoyaltyScreenSteps.open;
import static nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails.LoyaltyScreenSteps.rows;
import static nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails.LoyaltyScreenSteps.tap;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.garlerex.android.movie.abc.AppTestSupport.StandIn;
import nz.co.garlerex.android.movie.abc.FreshInjector;
import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController;
import nz.co.garlerex.android.movie.abc.feature.multiterritory.view.TerritorySelectionFragment;
import nz.co.garlerex.android.movie.abc.ui.activities.MainActivity;
import nz.co.garlerex.android.movie.abc.ui.fragments.content.AboutContentFragment;
import nz.co.garlerex.android.movie.abc.ui.fragments.content.WebFragment;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The loyalty screen's rows that the launch data brings: the pages the stand-in's settings link to
 * and the choice of territory.
 */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyScreenRowsTest {

    @Rule
    public final FreshInjector freshInjector = new FreshInjector();

    /**
     * As a ClassRule it starts once and is shared by both tests.
     */
    @ClassRule
    public static final StandIn server = standIn();
    /**
     * Set before each test to the main activity showing the loyalty screen.
     */
    private MainActivity main;

    @Before
    public void logInAndOpenTheLoyaltyScreen() throws Exception {
        // Runs before each test, so every test starts signed in on the loyalty screen.
        main = loggedInOnLoyaltyScreen("ana", "popcorn1");
    }

    @Test
    public void aboutPrivacyPolicyAndMoreOptionsOpenTheirPages() throws Exception {
        Fragment about = open(main, R.id.LoyaltyDetailsAbout, AboutContentFragment.class);
        WebView aboutPage = about.requireView().findViewById(R.id.fragment_about_web_view);
        // The about page comes from the server the app is configured with, and the text checked
        // below is the version and build line.
        assertEquals("http://127.0.0.1:8080/WSVistaWebClient/pages/about", shadowOf(aboutPage).getLastLoadedUrl());
        assertEquals("Version 5.08.801 (build 27177013)",
                ((TextView) about.requireView().findViewById(R.id.fragment_about_version_and_build)).getText().toString());
        // Going back returns to the loyalty screen, so the next row can be tapped.
        main.onBackPressed();

        Fragment privacy = open(main, R.id.LoyaltyDetailsPrivacy, WebFragment.class);
        WebView privacyPage = privacy.requireView().findViewById(R.id.web_view);
        assertEquals("http://127.0.0.1:8080/WSVistaWebClient/pages/privacy-policy", shadowOf(privacyPage).getLastLoadedUrl());
        main.onBackPressed();

        // More options opens in the browser.
        shadowOf(main.getApplication()).clearNextStartedActivities();
        // The clear above ensures nextActivity returns the intent this tap starts.
        tap(main, R.id.LoyaltyDetailsMoreOption);
        Intent browser = nextActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The row opens the member options page outside the app, through an ACTION_VIEW intent.
        assertEquals("http://127.0.0.1:8080/WSVistaWebClient/pages/member-options", browser.getDataString());
    }

    @Test
    public void theTerritoryRowOpensTheChoiceAndNamesTheChosenTerritory() throws Exception {
        // The territories come with the launch data, from the stand-in's regions; the first start chose Auckland.
        Fragment choice = open(main, R.id.LoyaltyDetailsTerritorySelection, TerritorySelectionFragment.class);
        RecyclerView territories = choice.requireView().findViewById(R.id.territory_list);
        // The list fills in later, so the test waits for both entries before tapping the second
        // one.
        waitFor(() -> territories.getChildCount() == 2);
        territories.getChildAt(1).findViewById(R.id.radio_button).performClick();
        // Saving applies the picked territory in place of the one the first start chose.
        choice.requireView().findViewById(R.id.save_button).performClick();
        // The loyalty screen, opened again, names the chosen territory.
        Injection.getInjector().getInstance(NavigationController.class).showLoyaltyMember();
        // The row is waited for because the reopened screen builds its rows later.
        waitFor(() -> rows(main).contains("Country: Waikato"));
    }
}
