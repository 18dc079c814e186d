package nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails;

import static org.junit.Assert.assertEquals;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.nextActivity;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.startServerUnlessRunning;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.waitFor;

import android.provider.Settings;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cinemaserver.CinemaServer;
import nz.co.garlerex.android.movie.abc.FreshInjector;
import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController;
import nz.co.garlerex.android.movie.abc.feature.loyaltymessage.LoyaltyMessageContentFragment;
import nz.co.garlerex.android.movie.abc.feature.loyaltymessage.chooser.BaseMessageChooserFragment;
import nz.co.garlerex.android.movie.abc.feature.loyaltyrewards.LoyaltyRewardDetailsFragment;
import nz.co.garlerex.android.movie.abc.feature.loyaltyrewards.LoyaltyRewardsFragment;
import nz.co.garlerex.android.movie.abc.feature.splash.SplashActivity;
import nz.co.garlerex.android.movie.abc.ui.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MemberMessage;

/**
 * The loyalty screen's rewards and messages of a logged-in member, as the cinema server (the
 * stand-in on the app's host) keeps them.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberRewardsAndMessagesTest {

    @Rule
    public final FreshInjector freshInjector = new FreshInjector();

    private CinemaServer server;
    private MainActivity main;

    @Before
    public void logInAndOpenTheLoyaltyScreen() throws Exception {
        server = startServerUnlessRunning();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "test-device");
        Robolectric.buildActivity(SplashActivity.class).setup();
        main = Robolectric.buildActivity(MainActivity.class, nextActivity()).setup().get();
        boolean[] in = new boolean[1];
        Injection.getInjector().getInstance(LoyaltyService.class).loginLoyaltyMember("ana", "popcorn1").subscribe(m -> in[0] = true);
        waitFor(() -> in[0]);
        Injection.getInjector().getInstance(NavigationController.class).showLoyaltyMember();
    }

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    /** Taps the loyalty menu's entry and returns the page it opens. */
    private Fragment open(int entry, Class<? extends Fragment> page) throws Exception {
        waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.main_list);
            if (list != null && main.findViewById(entry) == null) list.scrollBy(0, 200);
            return main.findViewById(entry) != null;
        });
        main.findViewById(entry).performClick();
        Fragment[] shown = new Fragment[1];
        waitFor(() -> page.isInstance(shown[0] = main.getSupportFragmentManager().findFragmentById(R.id.activity_main_content_frame)));
        return shown[0];
    }

    @Test
    public void rewardsListTheMembersRewardsAndOneOpensItsDetails() throws Exception {
        Fragment page = open(R.id.LoyaltyDetailsRewards, LoyaltyRewardsFragment.class);
        RecyclerView list = page.requireView().findViewById(R.id.list);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("Free popcorn", ((TextView) list.getChildAt(0).findViewById(R.id.reward_title)).getText().toString());

        list.getChildAt(0).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.activity_main_content_frame) instanceof LoyaltyRewardDetailsFragment);
        waitFor(() -> "Free popcorn".contentEquals(((TextView) main.findViewById(R.id.reward_title)).getText()));
    }

    @Test
    public void messagesListTheMembersMessagesAndAnOpenedOneIsRead() throws Exception {
        Fragment page = open(R.id.LoyaltyDetailsNotifications, LoyaltyMessageContentFragment.class);
        ListView list = page.requireView().findViewById(android.R.id.list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("Welcome back", ((MemberMessage) list.getAdapter().getItem(0)).MessageSubject);
        assertEquals("A free popcorn", ((MemberMessage) list.getAdapter().getItem(1)).MessageSubject);

        LoyaltyService loyalty = Injection.getInjector().getInstance(LoyaltyService.class);
        assertEquals(2, loyalty.getUnreadMessageCount());

        list.performItemClick(null, 0, 0);
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.activity_main_content_frame) instanceof BaseMessageChooserFragment);
        assertEquals("Welcome back", ((TextView) main.findViewById(R.id.fragment_loyalty_message_chooser_none_message_title)).getText().toString());
        // The server marks it read, and so does the member's stored copy.
        waitFor(() -> loyalty.getUnreadMessageCount() == 1);
    }
}
