/*
 * Robolectric tests that sign a new member up through LoyaltyLoginActivity's sign-up form, against
 * a cinema server each test starts itself. signUpAsCal runs the shared path: it starts the main
 * screen and follows the login button to a LoyaltyLoginActivity built by hand from the captured
 * intent. It then fills the LoyaltySignupFormViewModel's elements, submits, and hands the
 * foreground back to the main screen. One test checks the page's result and the logged-in member.
 * The other opens Update details and checks that the cinema chosen at sign-up is selected and kept
 * by the server.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.signup;

import static nz.co.garlerex.android.movie.abc.AppTestSupport.startMainScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.nextActivity;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.startServerUnlessRunning;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Checkable;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cinemaserver.CinemaServer;
import nz.co.garlerex.android.movie.abc.AppTestSupport;
import nz.co.garlerex.android.movie.abc.FreshInjector;
import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController;
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.FormElement;
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.MultiChoiceFormElement;
import nz.co.garlerex.android.movie.abc.feature.loyalty.login.LoyaltyLoginActivity;
import nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails.LoyaltyScreenSteps;
import nz.co.garlerex.android.movie.abc.feature.loyalty.updatemember.UpdateMemberDetailsFragment;
import nz.co.garlerex.android.movie.abc.ui.activities.MainActivity;
import nz.co.garlerex.android.movie.abc.utils.ViewModelUtils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * Signing up from the login page: the sign-up form opens from its link (naming the cinemas to
 * prefer), creates the member on the cinema server (the stand-in on the app's host), logs the new
 * member in and closes the page; the loyalty screen's Update details then shows the cinema chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoyaltySignupTest {

    @Rule
    public final FreshInjector freshInjector = new FreshInjector();

    private CinemaServer server;
    private MainActivity main;

    @After
    public void stop() {
        // The null check covers a test that failed before the server was assigned.
        if (server != null) server.stop();
    }

    @Test
    public void newMemberSignsUpAndIsLoggedIn() throws Exception {
        server = startServerUnlessRunning();
        LoyaltyLoginActivity page = signUpAsCal(0);

        // The finished page reports LOGIN_SUCCESS_RESULT_CODE as its activity result.
        assertEquals(LoyaltyLoginActivity.LOGIN_SUCCESS_RESULT_CODE, shadowOf(page).getResultCode());
        LoyaltyService loyalty = Injection.getInjector().getInstance(LoyaltyService.class);
        assertTrue(loyalty.isMemberLoggedIn());
        assertEquals("Cal", loyalty.getLoyaltyMember().firstName);
    }

    @Test
    public void updateDetailsShowsAndKeepsThePreferredCinemaChosenAtSignUp() throws Exception {
        server = startServerUnlessRunning();
        // Row 1 picks the second entry of the cinema choices.
        signUpAsCal(1);
        // The loyalty screen is shown on main, which signUpAsCal left resumed.
        Injection.getInjector().getInstance(NavigationController.class).showLoyaltyMember();
        LoyaltyScreenSteps.tap(main, R.id.LoyaltyDetailsUpdateDetails);
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.activity_main_content_frame) instanceof UpdateMemberDetailsFragment);
        RecyclerView form = main.findViewById(R.id.form_element_list);
        Spinner[] cinemas = new Spinner[1];
        waitFor(() -> {
            for (int i = 0; i < form.getChildCount(); i++) {
                Spinner spinner = form.getChildAt(i).findViewById(R.id.form_multi_choice_spinner);
                // The cinema spinner is recognised by its first entry, which tells it apart from
                // any other multi-choice spinner in the form.
                if (spinner != null && "Harbour Plaza".equals(spinner.getAdapter().getItem(0))) cinemas[0] = spinner;
            }
            // The form is a RecyclerView that binds only visible rows. It scrolls 200 pixels per
            // poll until the spinner's row is bound.
            if (cinemas[0] == null) form.scrollBy(0, 200);
            return cinemas[0] != null;
        });
        // The selected item is the entry at the row picked at sign-up.
        assertEquals("Riverside", cinemas[0].getSelectedItem());

        // The form is saved unchanged, so the reload below shows what the server kept after
        // sign-up and this update.
        main.findViewById(R.id.action_button).performClick();
        waitFor(() -> !(main.getSupportFragmentManager().findFragmentById(R.id.activity_main_content_frame) instanceof UpdateMemberDetailsFragment));
        // Logging in again reads the member as the stand-in keeps it: Riverside's id (0002) in numbers.
        LoyaltyService loyalty = Injection.getInjector().getInstance(LoyaltyService.class);
        Object[] member = new Object[1];
        loyalty.loginLoyaltyMember("cal", "matinee7").subscribe(m -> member[0] = m);
        waitFor(() -> member[0] != null);
        // Integer.valueOf makes both sides Integer objects, so assertEquals compares them with
        // equals.
        assertEquals(Integer.valueOf(2), loyalty.getLoyaltyMember().getPreferredComplex());
    }

    /**
     * From the main screen, the drawer header's Sign in / Join, the login page's sign-up link and its form, filled in
     * as Cal preferring the cinema in this row; the main screen is shown again once the page has closed.
     */
    @SuppressWarnings("unchecked")
    private LoyaltyLoginActivity signUpAsCal(int cinemaRow) throws Exception {
        // The same preparation LoyaltyScreenSteps uses before the main screen starts.
        AppTestSupport.giveTheDeviceAnId();
        ActivityController<MainActivity> mainScreen = startMainScreen();
        main = mainScreen.get();
        // This discards the activity started at launch, so the next nextActivity returns the login
        // intent.
        nextActivity();
        main.findViewById(R.id.btn_login).performClick();
        Intent login = nextActivity();
        // Robolectric starts no activity from an intent by itself. main is paused by hand, and the
        // login page is built from the captured intent and taken through setup.
        mainScreen.pause();
        ActivityController<LoyaltyLoginActivity> pageScreen = Robolectric.buildActivity(LoyaltyLoginActivity.class, login).setup();
        LoyaltyLoginActivity page = pageScreen.get();
        // The sign-up link appears only once the page has laid out its login content.
        waitFor(() -> page.findViewById(R.id.signup_text) != null);
        page.findViewById(R.id.signup_text).performClick();

        Fragment[] form = new Fragment[1];
        // The form fragment is found by a tag equal to its class's simple name. The assignment
        // keeps the found fragment for use after the wait.
        waitFor(() -> (form[0] = page.getSupportFragmentManager().findFragmentByTag(LoyaltySignupFormFragment.class.getSimpleName())) != null);
        // The view model is fetched for the form fragment, so the values set below reach the form
        // the page submits.
        LoyaltySignupFormViewModel viewModel = ViewModelUtils.INSTANCE.findOrInjectViewModel(form[0], LoyaltySignupFormViewModel.class, null);
        // Elements arrive asynchronously; an empty list means the form is not built yet.
        waitFor(() -> !viewModel.getFormElements().getValue().isEmpty());
        for (FormElement<?> element : viewModel.getFormElements().getValue()) {
            Object value;
            // This checks the preferred site's choices and their order, which is what cinemaRow
            // indexes.
            if (element.getFormField().getType().equals("PreferredSite"))
                assertEquals(List.of("Harbour Plaza", "Riverside"), ((MultiChoiceFormElement<?>) element).getEntries());
            switch (element.getFormField().getType()) {
                case "FirstName": value = "Cal"; break;
                case "LastName": value = "Moore"; break;
                case "Username": value = "cal"; break;
                case "Email": value = "cal@example.org"; break;
                case "Password": value = "matinee7"; break;
                case "MobilePhone": value = "021 555 0003"; break;
                // The preferred site takes the row index itself as its value.
                case "PreferredSite": value = cinemaRow; break;
                // Any other field is left as the factory built it; continue skips the set below.
                default: continue;
            }
            ((FormElement<Object>) element).getInput().set(value);
        }
        ((Checkable) page.findViewById(R.id.terms_checkbox)).setChecked(true);
        // The button is tapped only after the form, with the terms box checked, reports valid.
        waitFor(() -> viewModel.getFormIsValid().get());
        page.findViewById(R.id.action_button).performClick();

        // The page finishes itself once the member is created and logged in.
        waitFor(page::isFinishing);
        // The page is paused, main is resumed, and then the page is stopped and destroyed. This is
        // the order Android uses when a finished activity leaves.
        pageScreen.pause();
        mainScreen.resume();
        pageScreen.stop().destroy();
        return page;
    }
}
