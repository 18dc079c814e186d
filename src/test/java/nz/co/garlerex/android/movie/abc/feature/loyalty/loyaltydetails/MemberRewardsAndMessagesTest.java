/*
 * Robolectric tests of the rewards list, a reward's details, the messages list and the drawer's
 * Messages section. All are reached from the loyalty screen of a member logged in through
 * LoyaltyScreenSteps against a cinema server. The assertions expect that member to have one reward
 * and two unread messages. Much of the file checks back-stack behaviour: back presses must land on
 * the expected page, and a closed page must leave nothing in the fragment manager or the window.
 * It also checks that buttons still work after the main activity is stopped and restarted. shown
 * reads whichever fragment fills the main content frame.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.nextActivity;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.viewWithText;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.startServerUnlessRunning;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.waitFor;
import static nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails.LoyaltyScreenSteps.loggedInOnLoyaltyScreen;
import static nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails.LoyaltyScreenSteps.open;
import static nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails.LoyaltyScreenSteps.rows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import cinemaserver.CinemaServer;
import nz.co.garlerex.android.movie.abc.FreshInjector;
import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.loyaltymessage.LoyaltyMessageContentFragment;
import nz.co.garlerex.android.movie.abc.feature.loyaltymessage.chooser.BaseMessageChooserFragment;
import nz.co.garlerex.android.movie.abc.feature.loyaltyrewards.LoyaltyRewardDetailsFragment;
import nz.co.garlerex.android.movie.abc.feature.loyaltyrewards.LoyaltyRewardsFragment;
import nz.co.garlerex.android.movie.abc.purchaseflow.PurchaseFlowActivity;
import nz.co.garlerex.android.movie.abc.ui.activities.MainActivity;
import nz.co.garlerex.android.movie.abc.ui.fragments.content.LoyaltyMemberContentFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        main = loggedInOnLoyaltyScreen("ana", "popcorn1");
    }

    @After
    public void stop() {
        // The null check covers a setUp that failed before the server was assigned.
        if (server != null) server.stop();
    }

    @Test
    public void rewardsListTheMembersRewardsAndBackFromARewardsDetailsTwiceLeavesNothingOfThemOnTheLoyaltyScreen() throws Exception {
        open(main, R.id.LoyaltyDetailsRewards, LoyaltyRewardsFragment.class);
        // The reward opened twice in a row: back from its details shows the rewards list again.
        for (int time = 0; time < 2; time++) {
            // Each pass requires the rewards fragment's own list with exactly its one row bound.
            // Returning from the details must neither empty the list nor add rows.
            waitFor(() -> shown(main) instanceof LoyaltyRewardsFragment && main.findViewById(R.id.list) != null
                    && ((RecyclerView) main.findViewById(R.id.list)).getChildCount() == 1);
            RecyclerView list = main.findViewById(R.id.list);
            assertEquals("Free popcorn", ((TextView) list.getChildAt(0).findViewById(R.id.reward_title)).getText().toString());
            // Clicking the bound row view opens that reward's details page.
            list.getChildAt(0).performClick();
            waitFor(() -> shown(main) instanceof LoyaltyRewardDetailsFragment);
            // The title is filled once the details load, so it is polled rather than read as soon
            // as the fragment appears.
            waitFor(() -> "Free popcorn".contentEquals(((TextView) main.findViewById(R.id.reward_title)).getText()));
            // Back from the details; the next pass's wait checks that the rewards list came back
            // with its single row.
            main.onBackPressed();
        }

        // Back from the list leads to the loyalty screen, which shows its list again and nothing of the details.
        waitFor(() -> shown(main) instanceof LoyaltyRewardsFragment);
        main.onBackPressed();
        // The header's member name and the progress view being GONE together mean the loyalty
        // screen has finished loading again.
        waitFor(() -> rows(main).contains("Ana Reyes") && main.findViewById(R.id.loyaltydetails_progress).getVisibility() == View.GONE);
        assertTrue(main.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof LoyaltyRewardDetailsFragment));
        // viewWithText searches the whole window from the decor view, so a leftover reward title
        // anywhere on screen would be found.
        assertNull(viewWithText(main.getWindow().getDecorView(), "Free popcorn"));
    }

    @Test
    public void aRewardsButtonStillOpensItsPageAfterTheMemberComesBackToIt() throws Exception {
        open(main, R.id.LoyaltyDetailsRewards, LoyaltyRewardsFragment.class);
        waitFor(() -> main.findViewById(R.id.list) != null && ((RecyclerView) main.findViewById(R.id.list)).getChildCount() == 1);
        ((RecyclerView) main.findViewById(R.id.list)).getChildAt(0).performClick();
        waitFor(() -> shown(main) instanceof LoyaltyRewardDetailsFragment);
        waitFor(() -> "Free popcorn".contentEquals(((TextView) main.findViewById(R.id.reward_title)).getText()));
        // Clearing the started activities makes the next nextActivity return the intent from this
        // click rather than an older one.
        shadowOf(main.getApplication()).clearNextStartedActivities();
        // The details page's navigation button must start PurchaseFlowActivity.
        main.findViewById(R.id.navigation_button).performClick();
        assertEquals(PurchaseFlowActivity.class.getName(), nextActivity().getComponent().getClassName());

        // The page opened over the main screen, which stopped under it; back from it starts the main screen again.
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        // The calls run in the order Android uses when a covered activity returns to the front:
        // pause, stop, restart, start, resume. The button is then clicked only after main has gone
        // through that whole cycle.
        host.callActivityOnPause(main);
        host.callActivityOnStop(main);
        host.callActivityOnRestart(main);
        host.callActivityOnStart(main);
        host.callActivityOnResume(main);
        // The same button, looked up again in main, must still start the purchase flow after the
        // restart.
        main.findViewById(R.id.navigation_button).performClick();
        assertEquals(PurchaseFlowActivity.class.getName(), nextActivity().getComponent().getClassName());
    }

    @Test
    public void aSectionFromTheDrawerAfterRewardsWasOpenedTwiceHasNoPageUnderIt() throws Exception {
        // Rewards opened, back, and opened again: its second place on the back stack has another id than the first.
        open(main, R.id.LoyaltyDetailsRewards, LoyaltyRewardsFragment.class);
        // Back to the loyalty screen. Waiting for the header row makes sure the screen is shown
        // before rewards is opened the second time.
        main.onBackPressed();
        waitFor(() -> rows(main).contains("Ana Reyes"));
        open(main, R.id.LoyaltyDetailsRewards, LoyaltyRewardsFragment.class);

        // The drawer's Messages becomes the screen's new root, and back doesn't bring the rewards list or the loyalty screen back.
        ListView menu = main.findViewById(R.id.lv_menu_drawer_center);
        // Drawer rows are built straight from the adapter with getView and no convertView, instead
        // of clicking laid-out children. Each built row is a new view, and the one with the
        // menu_item_messages id is clicked to run its click listener.
        for (int row = 0; row < menu.getAdapter().getCount(); row++) {
            View entry = menu.getAdapter().getView(row, null, menu);
            if (entry.getId() == R.id.menu_item_messages) entry.performClick();
        }
        waitFor(() -> shown(main) instanceof LoyaltyMessageContentFragment);
        main.onBackPressed();
        // Idling the main looper runs the pending fragment work from the back press before the
        // fragments are inspected.
        shadowOf(Looper.getMainLooper()).idle();
        // After back from the Messages root, the fragment manager must hold neither the rewards
        // list nor the loyalty member screen.
        assertTrue(main.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof LoyaltyRewardsFragment || f instanceof LoyaltyMemberContentFragment));
    }

    @Test
    public void rewardsRowCountsTheMembersRewards() throws Exception {
        // The rewards row's label carries the count, and this member has one reward. The test
        // relies on waitFor alone to pass or fail.
        waitFor(() -> rows(main).contains("Rewards 1"));
    }

    @Test
    public void messagesListTheMembersMessagesAndAnOpenedOneIsRead() throws Exception {
        Fragment page = open(main, R.id.LoyaltyDetailsNotifications, LoyaltyMessageContentFragment.class);
        // The list is looked up in the page's own view under the platform's android.R.id.list id.
        ListView list = page.requireView().findViewById(android.R.id.list);
        // Messages load asynchronously; a count of two means both of the member's messages
        // arrived.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("Welcome back", ((MemberMessage) list.getAdapter().getItem(0)).MessageSubject);
        assertEquals("A free popcorn", ((MemberMessage) list.getAdapter().getItem(1)).MessageSubject);

        LoyaltyService loyalty = Injection.getInjector().getInstance(LoyaltyService.class);
        // Both messages start unread.
        assertEquals(2, loyalty.getUnreadMessageCount());

        // A null view with position and id 0 fires the list's item click listener for the first
        // message.
        list.performItemClick(null, 0, 0);
        // A BaseMessageChooserFragment in the content frame is the page that shows the opened
        // message.
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.activity_main_content_frame) instanceof BaseMessageChooserFragment);
        assertEquals("Welcome back", ((TextView) main.findViewById(R.id.fragment_loyalty_message_chooser_none_message_title)).getText().toString());
        // The server marks it read, and so does the member's stored copy.
        waitFor(() -> loyalty.getUnreadMessageCount() == 1);
    }

    private static Fragment shown(MainActivity main) {
        // Reads whatever fragment currently fills the content frame, or null if none does.
        return main.getSupportFragmentManager().findFragmentById(R.id.activity_main_content_frame);
    }
}
