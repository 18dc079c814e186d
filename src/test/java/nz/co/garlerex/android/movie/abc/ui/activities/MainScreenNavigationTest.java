package nz.co.garlerex.android.movie.abc.ui.activities;

import static nz.co.garlerex.android.movie.abc.AppTestSupport.nextActivity;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.startMainScreen;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.standIn;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.junit.Before;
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
import nz.co.garlerex.android.movie.abc.VistaApplication;
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController;
import nz.co.garlerex.android.movie.abc.feature.loyaltymessage.chooser.BaseMessageChooserFragment;
import nz.co.garlerex.android.movie.abc.feature.pushnotification.NotificationUpdaterImpl;
import nz.co.garlerex.android.movie.abc.feature.pushnotification.PendingNotification;
import nz.co.garlerex.android.movie.abc.feature.splash.SplashActivity;
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionManager;
import nz.co.garlerex.android.movie.abc.purchaseflow.PurchaseFlowActivity;
import nz.co.garlerex.android.movie.abc.ui.fragments.content.LoyaltyMemberContentFragment;

/**
 * A logged-in member's main screen, from the start against the cinema server stand-in: a tapped message
 * notification opens that message (also once the app has come back to the foreground), and back from the purchases
 * (over the stopped main screen) leads to the loyalty screen; a destroyed main screen no longer follows the section.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenNavigationTest {

    @Rule
    public final FreshInjector freshInjector = new FreshInjector();

    @ClassRule
    public static final StandIn server = standIn();

    private ActivityController<MainActivity> main;

    @Before
    public void logIn() throws Exception {
        AppTestSupport.giveTheDeviceAnId();
        main = startMainScreen();
        // The Intent returned here is dropped; only the call matters before the session wait.
        nextActivity();
        // once the launch has logged the visitor in, as a user reaches the login screen after it
        waitFor(() -> Injection.getInjector().getInstance(UserSessionManager.class).getStoredUserSessionId() != null);
        // A one-element array lets the subscriber lambda set a flag, since a captured local must
        // be effectively final.
        boolean[] in = new boolean[1];
        Injection.getInjector().getInstance(LoyaltyService.class).loginLoyaltyMember("ana", "popcorn1").subscribe(m -> in[0] = true);
        waitFor(() -> in[0]);
    }

    @Test
    public void messageNotificationOpensTheMessageOnTheRunningMainScreen() throws Exception {
        // newIntent hands the intent to the already running activity rather than building a new
        // one.
        main.newIntent(tapNotificationOfMessage("1"));
        // chooserTitle gives "" until the chooser fragment fills the content frame, so the wait
        // keeps going until the message for id "1" is shown.
        waitFor(() -> chooserTitle(main.get()).equals("Welcome back"));
    }

    @Test
    public void messageNotificationOpensTheMessageWhenTheMainScreenIsNotRunning() throws Exception {
        // Destroying first means the notification intent has to create a new MainActivity through
        // setup.
        main.pause().stop().destroy();
        MainActivity opened = Robolectric.buildActivity(MainActivity.class, tapNotificationOfMessage("2")).setup().get();
        waitFor(() -> chooserTitle(opened).equals("A free popcorn"));
    }

    @Test
    public void messageNotificationTappedAfterTheAppCameBackToTheForegroundOpensTheMessage() throws Exception {
        // What the process lifecycle hands the application on its return (not through ProcessLifecycleOwner, which is
        // one for the run and holds every test's application, and which nothing drives under Robolectric).
        ((VistaApplication) RuntimeEnvironment.getApplication()).appInForeground();
        main.newIntent(tapNotificationOfMessage("1"));
        waitFor(() -> chooserTitle(main.get()).equals("Welcome back"));
    }

    @Test
    public void backFromThePurchasesOverTheStoppedMainScreenShowsTheLoyaltyScreen() throws Exception {
        // The Intent that showPurchases leads to is taken by nextActivity on the next line and
        // used to build PurchaseFlowActivity.
        Injection.getInjector().getInstance(NavigationController.class).showPurchases(true);
        PurchaseFlowActivity purchases = Robolectric.buildActivity(PurchaseFlowActivity.class, nextActivity()).setup().get();
        // Pausing, stopping and saving state puts the main screen where it would be while the
        // purchases screen covers it.
        main.pause().stop().saveInstanceState(new Bundle());

        purchases.onBackPressed();
        Intent back = nextActivity();
        assertEquals(MainActivity.ACTION_SHOW_LOYALTY, back.getAction());
        // The back intent is delivered first, then restart, start and resume run in the order the
        // activity lifecycle uses when a stopped screen comes back.
        main.newIntent(back).restart().start().resume();
        waitFor(() -> main.get().getSupportFragmentManager().findFragmentById(R.id.activity_main_content_frame) instanceof LoyaltyMemberContentFragment);
    }

    @Test
    public void aDestroyedMainScreenNoLongerFollowsTheSection() throws Exception {
        // currentSection is private, so reflection reads it; its value is captured while the
        // activity is still alive.
        Field section = MainActivity.class.getDeclaredField("currentSection");
        section.setAccessible(true);
        Object before = section.get(main.get());
        main.pause().stop().destroy();
        Injection.getInjector().getInstance(NavigationController.class).setCurrentSection(NavigationController.Type.WALLET);
        // Idling the main looper runs anything setCurrentSection posted before the value is
        // compared.
        shadowOf(Looper.getMainLooper()).idle();
        // An unchanged value shows that the destroyed activity did not take the WALLET section.
        assertEquals(before, section.get(main.get()));
    }

    /** The notification of the member's message, tapped: the splash and the main screen intent it leads to. */
    private static Intent tapNotificationOfMessage(String messageId) throws Exception {
        PendingNotification notification = new PendingNotification();
        notification.messageId = messageId;
        // The notification id comes from the message id, so message "2" gives "n2".
        notification.notificationId = "n" + messageId;
        Intent tapped = Injection.getInjector().getInstance(NotificationUpdaterImpl.class).buildIntent(notification);
        Robolectric.buildActivity(SplashActivity.class, tapped).setup();
        Intent next;
        // Intents that lack the LOYALTY_MESSAGE_TYPE extra are skipped; the first one that has it
        // is the main screen intent.
        do {
            next = nextActivity();
        } while (!next.hasExtra(MainActivity.LOYALTY_MESSAGE_TYPE));
        return next;
    }

    private static String chooserTitle(MainActivity main) {
        // Returning "" before the chooser fragment is in the content frame keeps the title view
        // lookup from running too early.
        if (!(main.getSupportFragmentManager().findFragmentById(R.id.activity_main_content_frame) instanceof BaseMessageChooserFragment)) return "";
        return ((TextView) main.findViewById(R.id.fragment_loyalty_message_chooser_none_message_title)).getText().toString();
    }
}
