package nz.co.garlerex.android.movie.abc.feature.loyalty.signup;

import static nz.co.garlerex.android.movie.abc.AppTestSupport.startToMainScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.nextActivity;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.startServerUnlessRunning;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Checkable;

import androidx.fragment.app.Fragment;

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
import nz.co.garlerex.android.movie.abc.utils.ViewModelUtils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Signing up from the login page: the sign-up form opens from its link (naming the cinemas to
 * prefer), creates the member on the cinema server (the stand-in on the app's host), logs the new
 * member in and closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class LoyaltySignupTest {

    @Rule
    public final FreshInjector freshInjector = new FreshInjector();

    private CinemaServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void newMemberSignsUpAndIsLoggedIn() throws Exception {
        server = startServerUnlessRunning();
        AppTestSupport.giveTheDeviceAnId();
        startToMainScreen();
        Injection.getInjector().getInstance(NavigationController.class).showLogin();
        Intent login = nextActivity();
        LoyaltyLoginActivity page = Robolectric.buildActivity(LoyaltyLoginActivity.class, login).setup().get();
        waitFor(() -> page.findViewById(R.id.signup_text) != null);
        page.findViewById(R.id.signup_text).performClick();

        Fragment[] form = new Fragment[1];
        waitFor(() -> (form[0] = page.getSupportFragmentManager().findFragmentByTag(LoyaltySignupFormFragment.class.getSimpleName())) != null);
        LoyaltySignupFormViewModel viewModel = ViewModelUtils.INSTANCE.findOrInjectViewModel(form[0], LoyaltySignupFormViewModel.class, null);
        waitFor(() -> !viewModel.getFormElements().getValue().isEmpty());
        for (FormElement<?> element : viewModel.getFormElements().getValue()) {
            Object value;
            if (element.getFormField().getType().equals("PreferredSite"))
                assertEquals(List.of("Harbour Plaza", "Riverside"), ((MultiChoiceFormElement<?>) element).getEntries());
            switch (element.getFormField().getType()) {
                case "FirstName": value = "Cal"; break;
                case "LastName": value = "Moore"; break;
                case "Username": value = "cal"; break;
                case "Email": value = "cal@example.org"; break;
                case "Password": value = "matinee7"; break;
                case "MobilePhone": value = "021 555 0003"; break;
                case "PreferredSite": value = 0; break;
                default: continue;
            }
            ((FormElement<Object>) element).getInput().set(value);
        }
        ((Checkable) page.findViewById(R.id.terms_checkbox)).setChecked(true);
        waitFor(() -> viewModel.getFormIsValid().get());
        page.findViewById(R.id.action_button).performClick();

        waitFor(page::isFinishing);
        assertEquals(LoyaltyLoginActivity.LOGIN_SUCCESS_RESULT_CODE, shadowOf(page).getResultCode());
        LoyaltyService loyalty = Injection.getInjector().getInstance(LoyaltyService.class);
        assertTrue(loyalty.isMemberLoggedIn());
        assertEquals("Cal", loyalty.getLoyaltyMember().firstName);
    }
}
