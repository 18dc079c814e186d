/*
 * Robolectric tests that open the loyalty screen's Update details and Change password pages and
 * drive their form view models against a cinema server. Before each test the server is started or
 * reused, the member is logged in and the loyalty screen is shown; after it the server is stopped.
 * Values go straight into the view models' form elements through enter, and the page's button
 * submits them. The test then waits for the page to leave the content frame before checking.
 * Stored results are confirmed by logging in again, which reloads the member from the server.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.startServerUnlessRunning;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.waitFor;
import static nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails.LoyaltyScreenSteps.loggedInOnLoyaltyScreen;
import static nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails.LoyaltyScreenSteps.open;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.List;

import cinemaserver.CinemaServer;
import nz.co.garlerex.android.movie.abc.FreshInjector;
import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.FormElement;
import nz.co.garlerex.android.movie.abc.feature.loyalty.updatemember.UpdateMemberDetailsFragment;
import nz.co.garlerex.android.movie.abc.feature.loyalty.updatemember.UpdateMemberDetailsViewModelImpl;
import nz.co.garlerex.android.movie.abc.feature.loyalty.updatepassword.UpdateMemberPasswordFragment;
import nz.co.garlerex.android.movie.abc.feature.loyalty.updatepassword.UpdateMemberPasswordViewModel;
import nz.co.garlerex.android.movie.abc.ui.activities.MainActivity;
import nz.co.garlerex.android.movie.abc.utils.ViewModelUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.lifecycle.ViewModelProviders;

/**
 * The pages a logged-in member opens from the loyalty screen's menu: updating their details and
 * changing their password, each sent to the cinema server (the stand-in on the app's host).
 */
@RunWith(RobolectricTestRunner.class)
public class MemberDetailsPagesTest {

    /**
     * FreshInjector is applied as a rule so each test gets the injector it sets up, and the
     * LoyaltyService read in setUp comes from it.
     */
    @Rule
    public final FreshInjector freshInjector = new FreshInjector();

    private CinemaServer server;
    private MainActivity main;
    private LoyaltyService loyalty;

    @Before
    public void logInAndOpenTheLoyaltyScreen() throws Exception {
        server = startServerUnlessRunning();
        main = loggedInOnLoyaltyScreen("ben", "tide2026");
        // The service instance the app uses, read after the login so it already holds the member.
        loyalty = Injection.getInjector().getInstance(LoyaltyService.class);
    }

    @After
    public void stop() {
        // The null check covers a setUp that failed before the server was assigned.
        if (server != null) server.stop();
    }

    @SuppressWarnings("unchecked")
    private static void enter(List<FormElement<?>> form, String type, Object value) {
        for (FormElement<?> element : form)
            if (element.getFormField().getType().equals(type)) ((FormElement<Object>) element).getInput().set(value);
    }

    @Test
    public void changedDetailsAreSavedForTheMember() throws Exception {
        Fragment page = open(main, R.id.LoyaltyDetailsUpdateDetails, UpdateMemberDetailsFragment.class);
        // The view model is asked for with the page as owner, so it is the instance the page
        // itself uses rather than a new one.
        UpdateMemberDetailsViewModelImpl form = ViewModelProviders.of(page, ViewModelUtils.INSTANCE.getCachedViewModelFactory())
                .get(UpdateMemberDetailsViewModelImpl.class);
        // The form elements arrive asynchronously, and entering values earlier would find nothing
        // to set.
        waitFor(() -> form.getFormElements().getValue() != null);
        enter(form.getFormElements().getValue(), "LastName", "Ngata-Reid");
        // The member has no mobile number and no preferred cinema yet; the form asks for both.
        enter(form.getFormElements().getValue(), "MobilePhone", "021 555 0002");
        // PreferredSite takes an Integer, not a string.
        enter(form.getFormElements().getValue(), "PreferredSite", 1);
        // Tapping only after getFormIsValid turns true means a later failure points at the save,
        // not at the entered values.
        waitFor(() -> form.getFormIsValid().get());
        main.findViewById(R.id.action_button).performClick();

        // The page leaving the content frame marks the end of the save. Only then is the member
        // held by LoyaltyService read.
        waitFor(() -> !(main.getSupportFragmentManager().findFragmentById(R.id.activity_main_content_frame) instanceof UpdateMemberDetailsFragment));
        assertEquals("Ngata-Reid", loyalty.getLoyaltyMember().lastName);
        // Logging in again reads the member as the server keeps it.
        Object[] member = new Object[1];
        // A new login replaces the member that LoyaltyService holds with what the server returns.
        // The second assertion therefore passes only if the server stored the new last name.
        loyalty.loginLoyaltyMember("ben", "tide2026").subscribe(m -> member[0] = m);
        waitFor(() -> member[0] != null);
        assertEquals("Ngata-Reid", loyalty.getLoyaltyMember().lastName);
    }

    @Test
    public void theChangedPasswordIsTheOneThatLogsIn() throws Exception {
        Fragment page = open(main, R.id.LoyaltyDetailsChangePassword, UpdateMemberPasswordFragment.class);
        // The raw Class cast is what lets get accept this type; the instance comes from the page's
        // own store.
        UpdateMemberPasswordViewModel form = (UpdateMemberPasswordViewModel) ViewModelProviders.of(page, ViewModelUtils.INSTANCE.getCachedViewModelFactory())
                .get((Class) UpdateMemberPasswordViewModel.class);
        String[] error = new String[1];
        // Subscribing before any click makes sure the refusal's message is caught. The array keeps
        // the latest one.
        form.getUpdatePasswordError().subscribe(message -> error[0] = message);
        // A wrong current password is refused, and the page stays open.
        enter(form.getFormElements(), "OldPassword", "tide2025");
        enter(form.getFormElements(), "Password", "lighthouse9");
        waitFor(() -> form.getFormIsValid().get());
        main.findViewById(R.id.update_password_button).performClick();
        waitFor(() -> error[0] != null);
        // The message is compared through main.getString, so it matches the resource text in the
        // current configuration.
        assertEquals(main.getString(R.string.loyalty_card_verify_password_retry_msg), error[0]);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.activity_main_content_frame) instanceof UpdateMemberPasswordFragment);

        // Only the current password is corrected; the new password entered earlier stays in its
        // element.
        enter(form.getFormElements(), "OldPassword", "tide2026");
        main.findViewById(R.id.update_password_button).performClick();

        waitFor(() -> !(main.getSupportFragmentManager().findFragmentById(R.id.activity_main_content_frame) instanceof UpdateMemberPasswordFragment));
        Throwable[] old = new Throwable[1];
        // Only the error callback sets old[0], so this wait ends only when the former password is
        // refused.
        loyalty.loginLoyaltyMember("ben", "tide2026").subscribe(m -> { }, e -> old[0] = e);
        waitFor(() -> old[0] != null);
        Object[] member = new Object[1];
        // The new password must then log in and leave a member in LoyaltyService.
        loyalty.loginLoyaltyMember("ben", "lighthouse9").subscribe(m -> member[0] = m);
        waitFor(() -> member[0] != null);
        assertNotNull(loyalty.getLoyaltyMember());
    }
}
