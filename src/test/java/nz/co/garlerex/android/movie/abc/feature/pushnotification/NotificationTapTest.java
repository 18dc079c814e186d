/*
 * Robolectric tests that deliver push messages to the app's messaging service and start the intent
 * of each notification it shows, as a tap would. Robolectric keeps no back stack, so the test
 * keeps one itself. `task` lists the activity controllers bottom to top, and the paused and
 * stopped sets record each controller's lifecycle state. startActivity joins, reuses or clears
 * instances by launch mode and flags. until runs the main looper, destroys finishing screens and
 * starts any newly requested ones before each check of its condition. toFront, toBack and destroy
 * drive lifecycle calls so that none is repeated or skipped.
 */
package nz.co.garlerex.android.movie.abc.feature.pushnotification;

import static nz.co.garlerex.android.movie.abc.AppTestSupport.chooseTerritory;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.hostIssuesPushToken;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.logIn;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.standIn;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.inject.Injector;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import nz.co.garlerex.android.framework.service.requests.CreateOrderRequest;
import nz.co.garlerex.android.framework.service.requests.SetTicketsRequest;
import nz.co.garlerex.android.framework.service.requests.SetTicketsRequestTickets;
import nz.co.garlerex.android.framework.service.requests.SetTicketsTicketDetail;
import nz.co.garlerex.android.movie.abc.AppTestSupport.StandIn;
import nz.co.garlerex.android.movie.abc.FreshInjector;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.multiterritory.view.TerritorySelectionActivity;
import nz.co.garlerex.android.movie.abc.feature.splash.SplashActivity;
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionManager;
import nz.co.garlerex.android.movie.abc.purchaseflow.PurchaseFlowActivity;
import nz.co.garlerex.android.movie.abc.service.restdata.RestDataV2Api;
import nz.co.garlerex.android.movie.abc.ui.activities.MainActivity;
import nz.co.garlerex.android.movie.mobileApi.models.ConfirmOrderRequest;
import nz.co.garlerex.android.movie.mobileApi.service.MobileApi;

/**
 * Push notifications tapped, from the start against the cinema server stand-in: the host delivers each push to the
 * app's messaging service and a tap starts the shown notification's intent. Robolectric keeps no task, so the test
 * plays the system's part: each started activity joins one task as its launch mode and flags say (the main screen
 * is single-task; CLEAR_TOP closes the screens over an instance), and a finished one is destroyed.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationTapTest {

    @Rule
    public final FreshInjector freshInjector = new FreshInjector();

    @ClassRule
    public static final StandIn server = standIn();

    /**
     * The back stack, bottom first. top() reads the last entry, and closeFinished and
     * startActivity remove entries from any position.
     */
    private final List<ActivityController<? extends Activity>> task = new ArrayList<>();
    /**
     * A stopped screen is never also kept in `paused`. toBack clears that entry, so a screen is in
     * at most one of the two sets.
     */
    private final Set<ActivityController<?>> paused = new HashSet<>(), stopped = new HashSet<>();

    @Test
    public void notificationsTappedOneAfterAnotherEachOpenTheirTarget() throws Exception {
        hostIssuesPushToken();
        // The launch is started the way a launcher would start it: the splash screen with
        // ACTION_MAIN.
        startActivity(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).setAction(Intent.ACTION_MAIN));
        chooseTheFirstCountry();
        until(() -> top() instanceof PurchaseFlowActivity && shows("The Long Tide"));
        // once the launch has logged the visitor in, whose answer would otherwise take the member's session over
        waitFor(() -> Injection.getInjector().getInstance(UserSessionManager.class).getStoredUserSessionId() != null);
        logIn("ana", "popcorn1");
        String booking = anaBooksATicket();

        NotificationManager tray = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // A push with no data must not put anything in the notification tray.
        service().onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com").build());
        assertEquals(0, shadowOf(tray).size());

        // MainActivity is treated as single-task, so when an instance exists, this tap and the
        // later one reuse it through newIntent instead of stacking a second one.
        startActivity(notificationOf("msgid", "1", "body", "Your Gold level is renewed"));
        until(() -> top() instanceof MainActivity && shows("Welcome back"));
        startActivity(notificationOf("msgid", "3", "action", "movieList", "body", "New films this week"));
        until(() -> top() instanceof PurchaseFlowActivity && shows("The Long Tide"));
        // The booking id made above is passed as the action argument. The flow that opens must
        // show that booking's film and not the film list.
        startActivity(notificationOf("msgid", "4", "action", "booking", "actionarg", booking, "body", "Your booking"));
        until(() -> top() instanceof PurchaseFlowActivity && shows("Paper Rockets") && !shows("The Long Tide"));
        // A third flow over the two; Back from its film list shows the booking's flow again, at its step.
        startActivity(notificationOf("msgid", "5", "action", "movieList", "body", "More films"));
        until(() -> top() instanceof PurchaseFlowActivity && shows("The Long Tide"));
        // Back finishes the top flow. The next until pass destroys it in closeFinished and resumes
        // the booking's flow below it, which must still be at its step.
        top().onBackPressed();
        until(() -> top() instanceof PurchaseFlowActivity && shows("Paper Rockets") && !shows("The Long Tide"));
        // Reaching MainActivity again clears every flow above it from the task, because it is
        // single-task.
        startActivity(notificationOf("msgid", "2", "body", "A free popcorn for you"));
        until(() -> top() instanceof MainActivity && shows("A free popcorn"));
    }

    @Test
    public void aFilmListNotificationThatStartsTheAppShowsTheDaysFilms() throws Exception {
        hostIssuesPushToken();
        // Here the tap is the first start of the app, so the territory choice comes after the
        // notification's intent.
        startActivity(notificationOf("msgid", "3", "action", "movieList", "body", "New films this week"));
        chooseTheFirstCountry();
        until(() -> top() instanceof PurchaseFlowActivity && shows("The Long Tide"));
        // Once the list shows, no flow is left pending.
        TrackedDestinationControllerImpl controller =
                (TrackedDestinationControllerImpl) Injection.getInjector().getInstance(TrackedDestinationController.class);
        // IDLE means the film-list action was consumed by the time the list showed, so it would
        // not fire again.
        assertEquals(TrackedDestinationControllerImpl.FlowState.IDLE, controller.getFlowState());
    }

    @Test
    public void aMessageNotificationThatStartsTheAppShowsThatMessage() throws Exception {
        hostIssuesPushToken();
        // Logging in happens before any activity exists, so the launch that the notification
        // starts already has the member's session.
        logIn("ana", "popcorn1");
        startActivity(notificationOf("msgid", "2", "body", "A free popcorn for you"));
        chooseTheFirstCountry();
        until(() -> top() instanceof MainActivity && shows("A free popcorn"));
    }

    /** The host delivers the push; the intent of the notification it shows, as a tap starts it. */
    private static Intent notificationOf(String... data) {
        // A fresh builder per push. Data is given as key/value pairs, so an odd number of
        // arguments would index past the end.
        RemoteMessage.Builder push = new RemoteMessage.Builder("app@fcm.googleapis.com");
        for (int i = 0; i < data.length; i += 2) push.addData(data[i], data[i + 1]);
        NotificationManager tray = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The tray is snapshotted before delivery and the snapshot is removed afterwards. What
        // remains is exactly the notification this push added, even when earlier ones are still
        // shown.
        List<Notification> shown = new ArrayList<>(shadowOf(tray).getAllNotifications());
        service().onMessageReceived(push.build());
        List<Notification> now = new ArrayList<>(shadowOf(tray).getAllNotifications());
        now.removeAll(shown);
        assertEquals(1, now.size());
        // The content intent is a PendingIntent. Its saved intent is what a tap would start, and
        // it is handed to startActivity.
        return shadowOf(now.get(0).contentIntent).getSavedIntent();
    }

    private static VistaFirebaseMessagingService service() {
        // A new service instance is created for each delivery.
        return Robolectric.buildService(VistaFirebaseMessagingService.class).create().get();
    }

    /** A booking of ana's at the stand-in: an order for a session, paid at the box office (unpaid here). */
    private static String anaBooksATicket() throws Exception {
        Injector injector = Injection.getInjector();
        RestDataV2Api api = injector.getInstance(RestDataV2Api.class);
        // The order's user session id serves as the order id for the calls that follow.
        String order = result(api.createOrder(new CreateOrderRequest("0001"))).getOrder().getUserSessionId();
        SetTicketsTicketDetail adult = new SetTicketsTicketDetail("0001", null, null, null, null, null, null, null, null);
        // One adult ticket of the created order, for session "1005" at cinema "0001".
        result(api.setTickets(new SetTicketsRequest(Collections.singletonList(new SetTicketsRequestTickets(adult, null)), null, null, true),
                order, "1005", null));
        // The loyalty session token comes from the member session that logIn set up, so the
        // booking is ana's.
        String token = result(injector.getInstance(UserSessionManager.class).getCurrentToken()).getLoyaltySessionToken();
        ConfirmOrderRequest unpaid = new ConfirmOrderRequest();
        unpaid.setUnpaidBooking(true);
        // The order is completed unpaid, and the returned booking id becomes the notification's
        // action argument.
        return result(injector.getInstance(MobileApi.class).completeOrder(unpaid, order, token)).getBooking().getBookingId();
    }

    private static <T> T result(Single<T> call) throws Exception {
        // test() subscribes right away. The first value is returned once exactly one has arrived.
        TestObserver<T> answer = call.test();
        waitFor(() -> answer.valueCount() == 1);
        return answer.values().get(0);
    }

    private void chooseTheFirstCountry() throws Exception {
        // The territory screen is reached through the app's own starts, which until processes.
        until(() -> top() instanceof TerritorySelectionActivity);
        chooseTerritory(top(), 0);
    }

    private Activity top() {
        // Returns null while the task is empty. Conditions check the activity type first, so
        // shows() is not reached with a null top.
        return task.isEmpty() ? null : task.get(task.size() - 1).get();
    }

    /** A shown text on the top screen begins with this (a film's title is followed by its censor rating). */
    private boolean shows(String text) {
        return shows(top().getWindow().getDecorView(), text);
    }

    /**
     * Depth-first over the view tree. A view that is not VISIBLE is skipped together with all its
     * children, and a TextView matches when its text starts with the given text.
     */
    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Runs the app, playing the system's part, until the condition holds. */
    private void until(java.util.function.BooleanSupplier condition) throws Exception {
        waitFor(() -> {
            // Each poll advances the main looper by 100 ms, so posted work and delayed callbacks
            // can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            closeFinished();
            LinkedList<Intent> started = new LinkedList<>();
            // getNextStartedActivity hands back the most recent start first. Adding each one at
            // the front restores the order in which they were started, which is the order they
            // join the task.
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                started.addFirst(next);
            }
            started.forEach(this::startActivity);
            // The condition is checked only after the finished screens are closed and the new ones
            // started, so it sees the task as the system would leave it.
            return condition.getAsBoolean();
        });
    }

    /** The system's start of an activity in the app's task. */
    @SuppressWarnings("unchecked")
    private void startActivity(Intent intent) {
        Class<? extends Activity> type;
        try {
            // The intent must name its component explicitly. The class is resolved from that name.
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        int at = -1;
        // `at` ends as the topmost live instance of the same class. Finishing instances are
        // ignored, so they cannot be reused.
        for (int i = 0; i < task.size(); i++) if (task.get(i).get().getClass() == type && !task.get(i).get().isFinishing()) at = i;
        // Only MainActivity is treated as single-task. Every other activity is reused only with
        // CLEAR_TOP.
        boolean singleTask = type == MainActivity.class;
        if (at >= 0 && (singleTask || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0)) {
            while (task.size() > at + 1) destroy(task.remove(task.size() - 1));
            ActivityController<? extends Activity> existing = task.get(at);
            if (singleTask || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                // As the system does, the instance is stopped, receives the new intent, and is
                // then restarted and resumed.
                toBack(existing);
                existing.newIntent(intent);
                toFront(existing);
                return;
            }
            // CLEAR_TOP without SINGLE_TOP replaces the instance: the old one is destroyed and a
            // new one is created in its place below.
            destroy(task.remove(at));
        }
        ActivityController<? extends Activity> below = task.isEmpty() ? null : task.get(task.size() - 1);
        // The screen below is paused before the new one is created, and stopped only after the new
        // one is visible (last line). paused.add returning false avoids a second pause.
        if (below != null && !stopped.contains(below) && paused.add(below)) below.pause();
        ActivityController<? extends Activity> shown = Robolectric.buildActivity(type, intent);
        task.add(shown);
        shown.create();
        // One that finishes in onCreate is destroyed without being started.
        if (shown.get().isFinishing()) {
            // Marking it stopped makes the later destroy skip pause and stop. The screen below
            // stays paused until closeFinished removes this one and resumes it.
            stopped.add(shown);
            return;
        }
        shown.start().postCreate(null).resume().visible();
        if (below != null) toBack(below);
    }

    private void closeFinished() {
        boolean topClosed = false;
        // The walk runs top down, so removing an entry does not shift the indices still to visit.
        // A run of finishing screens at the top all count as the top being closed.
        for (int i = task.size() - 1; i >= 0; i--) {
            if (task.get(i).get().isFinishing()) {
                topClosed |= i == task.size() - 1;
                destroy(task.remove(i));
            }
        }
        // Only a closed top screen uncovers a new one that needs resuming. Finished screens lower
        // down leave the top as it was.
        if (topClosed && !task.isEmpty()) toFront(task.get(task.size() - 1));
    }

    private void toFront(ActivityController<?> screen) {
        // restart and start apply only to a stopped screen. A screen that was only paused just
        // resumes.
        if (stopped.remove(screen)) screen.restart().start();
        paused.remove(screen);
        screen.resume();
    }

    private void toBack(ActivityController<?> screen) {
        // Pausing is skipped when the screen is already stopped or already paused, and the stop
        // happens once. The paused entry is then dropped because a stopped screen counts as
        // stopped only.
        if (!stopped.contains(screen) && paused.add(screen)) screen.pause();
        if (stopped.add(screen)) screen.stop();
        paused.remove(screen);
    }

    private void destroy(ActivityController<?> screen) {
        // The screen is taken through pause and stop before destroy, and its stopped entry is
        // dropped so the sets hold no destroyed controllers.
        toBack(screen);
        screen.destroy();
        stopped.remove(screen);
    }
}
