/*
 * Exercises the trailer path from a film's page in PurchaseFlowActivity. Each test starts the app,
 * opens the landing film list, and reaches a film page by calling the list fragment's
 * onItemClicked with a bare FilmListDataModel. It then taps the play icon, which starts
 * YoutubeActivity for a result. The tests build that activity from the started intent and idle the
 * main looper so it reaches its end-of-video state. FreshInjector resets injection for each test,
 * while the class-wide server records the rating posts that the thumbs-up tests count before and
 * after.
 */
package nz.co.garlerex.android.movie.abc.feature.youtube;

import static nz.co.garlerex.android.movie.abc.AppTestSupport.giveTheDeviceAnId;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.logIn;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.nextActivity;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.standIn;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.startToMainScreen;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.tapText;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import nz.co.garlerex.android.movie.abc.AppTestSupport.StandIn;
import nz.co.garlerex.android.movie.abc.FreshInjector;
import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.loyalty.login.LoyaltyLoginActivity;
import nz.co.garlerex.android.movie.abc.purchaseflow.PurchaseFlowActivity;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.films.FilmListDataModel;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.films.NowShowingFilmsFragment;
import nz.co.garlerex.android.movie.abc.ui.fragments.wizard.WizardFilmFirstFragment;

/**
 * A film's trailer from its page (a film picked on the landing list): the play icon, the player with the film's
 * video (the stand-in player reports the video's end at once), the rating asked at the end, and a thumbs-up.
 */
@RunWith(RobolectricTestRunner.class)
public class TrailerTest {

    /**
     * According to these tests, the first id's page shows a play icon and the second id's page
     * does not.
     */
    private static final String LONG_TIDE = "HO00000101";
    private static final String PAPER_ROCKETS = "HO00000102";

    @Rule
    public final FreshInjector freshInjector = new FreshInjector();

    /**
     * One server serves the whole class, so its recorded lists grow across tests. The rating tests
     * therefore read only entries past a count taken beforehand.
     */
    @ClassRule
    public static final StandIn server = standIn();

    @Test
    public void thePlayIconShowsOnlyForAFilmWithATrailer() throws Exception {
        PurchaseFlowActivity flow = landingList();
        View play = filmPage(flow, LONG_TIDE).findViewById(R.id.play_icon);
        assertEquals(View.VISIBLE, play.getVisibility());

        // Back returns to the list, and waitFor needs the list fragment to have a view again
        // before the date picker is touched.
        flow.onBackPressed();
        waitFor(() -> filmList(flow) != null);
        // Paper Rockets (no trailer) shows from tomorrow, in the cinemas' time zone.
        flow.findViewById(R.id.tv_date_picker).performClick();
        // The current date is taken at a fixed +13 offset, so "tomorrow" does not depend on the
        // machine's zone. When tomorrow falls in the next month, the calendar is first moved on
        // with ">". For example, on the 31st the test taps ">" before tapping "1".
        LocalDate today = LocalDate.now(DateTimeZone.forOffsetHours(13));
        View calendar = flow.findViewById(R.id.calendar_view);
        if (today.plusDays(1).getMonthOfYear() != today.getMonthOfYear()) tapText(calendar, ">");
        tapText(calendar, String.valueOf(today.plusDays(1).getDayOfMonth()));
        assertEquals(View.GONE, filmPage(flow, PAPER_ROCKETS).findViewById(R.id.play_icon).getVisibility());
    }

    @Test
    public void thePlayIconOpensThePlayerWithTheFilmsVideo() throws Exception {
        PurchaseFlowActivity flow = filmPage(landingList(), LONG_TIDE);
        flow.findViewById(R.id.play_icon).performClick();
        // The player is started for a result, so its intent is read from the started-for-result
        // slot.
        Intent player = shadowOf(flow).getNextStartedActivityForResult().intent;
        assertEquals(YoutubeActivity.class.getName(), player.getComponent().getClassName());
        Robolectric.buildActivity(YoutubeActivity.class, player).setup();
        // Idling runs the player's posted work, so it has loaded and logged its video before the
        // logs are searched.
        shadowOf(Looper.getMainLooper()).idle();

        // The activity reports the video the player loaded.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("videoId(longtide01)")));
    }

    @Test
    public void theRatingShowsWhenTheTrailerEnds() throws Exception {
        YoutubeActivity player = play(filmPage(landingList(), LONG_TIDE));
        // play has already idled the looper, so the player is in its end state when the rating
        // view is checked.
        assertEquals(View.VISIBLE, player.findViewById(R.id.rating_view).getVisibility());
    }

    @Test
    public void aGuestsThumbsUpIsKeptUntilTheyLogIn() throws Exception {
        giveTheDeviceAnId();
        PurchaseFlowActivity flow = filmPage(landingList(), LONG_TIDE);
        YoutubeActivity player = play(flow);
        player.findViewById(R.id.thumbs_up_button).performClick();

        // A guest's tap shows the please-log-in toast and finishes the player; nothing is sent
        // yet.
        assertEquals(player.getString(R.string.film_detail_trailer_ratings_please_log_in), ShadowToast.getTextOfLatestToast());
        assertTrue(player.isFinishing());
        // The film's page hears the player's answer and opens the login.
        shadowOf(flow).receiveResult(player.getIntent(), shadowOf(player).getResultCode(), null);
        // Once the flow receives the player's result, it starts the login, which nextActivity
        // picks up.
        Intent login = nextActivity();
        assertEquals(LoyaltyLoginActivity.class.getName(), login.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(LoyaltyLoginActivity.class, login).setup().get();
        waitFor(() -> page.findViewById(R.id.login_button) != null);
        ((EditText) page.findViewById(R.id.username_edit_text)).setText("ben");
        ((EditText) page.findViewById(R.id.password_edit_text)).setText("tide2026");
        // The count is taken before login, so only the post that logging in triggers is examined.
        int before = server.recorded("ratings").size();
        page.findViewById(R.id.login_button).performClick();

        // The kept thumbs-up is sent only after login. It is the first recorded entry past the
        // earlier count.
        waitFor(() -> server.recorded("ratings").size() > before);
        assertSentThumbsUp(server.recorded("ratings").get(before));
    }

    @Test
    public void aMembersThumbsUpIsSentAndKept() throws Exception {
        logIn("ana", "popcorn1");
        PurchaseFlowActivity flow = filmPage(landingList(), LONG_TIDE);
        // The count is taken before play, because a member's tap sends the rating at once.
        int before = server.recorded("ratings").size();
        YoutubeActivity player = play(flow);
        player.findViewById(R.id.thumbs_up_button).performClick();

        // Unlike a guest's tap, a member's tap leaves the player open.
        assertFalse(player.isFinishing());
        waitFor(() -> server.recorded("ratings").size() > before);
        assertSentThumbsUp(server.recorded("ratings").get(before));
        // Rated: the trailer played again ends without asking.
        assertEquals(View.GONE, play(flow).findViewById(R.id.rating_view).getVisibility());
    }

    @Test
    public void aTrailerTheMemberRatedBeforeIsNotAskedAgain() throws Exception {
        // Ben liked The Long Tide's trailer on another device; his ratings load with the films.
        logIn("ben", "tide2026");
        assertEquals(View.GONE, play(filmPage(landingList(), LONG_TIDE)).findViewById(R.id.rating_view).getVisibility());
    }

    /**
     * Builds the flow from the intent the main screen started, and returns once a list fragment
     * with a view exists.
     */
    private static PurchaseFlowActivity landingList() throws Exception {
        startToMainScreen();
        PurchaseFlowActivity flow = Robolectric.buildActivity(PurchaseFlowActivity.class, nextActivity()).setup().get();
        waitFor(() -> filmList(flow) != null);
        return flow;
    }

    /**
     * The list is a child fragment of whatever fills purchase_flow_content. A fragment without a
     * view yields null, which keeps callers polling.
     */
    private static NowShowingFilmsFragment filmList(PurchaseFlowActivity flow) {
        Fragment shown = flow.getSupportFragmentManager().findFragmentById(R.id.purchase_flow_content);
        if (shown == null) return null;
        for (Fragment each : shown.getChildFragmentManager().getFragments()) {
            if (each instanceof NowShowingFilmsFragment && each.getView() != null) return (NowShowingFilmsFragment) each;
        }
        return null;
    }

    /** What a tap on the film's row of the landing list does: the film's page (its cinemas and sessions). */
    private static PurchaseFlowActivity filmPage(PurchaseFlowActivity flow, String filmId) throws Exception {
        // Only the film id is set; every other field is blank or null.
        FilmListDataModel row = new FilmListDataModel(filmId, "", "", null, null, null, null, null, null, null, null, null);
        // The icon that exists before the tap is remembered, so an icon left from an earlier page
        // is not mistaken for the new page's icon.
        View shownBefore = flow.findViewById(R.id.play_icon);
        // The page's header (with the play icon) is set up once the film has loaded.
        waitFor(() -> {
            // The click is repeated on each poll until the content slot holds the film page and a
            // new play icon has appeared.
            if (filmList(flow) != null) filmList(flow).onItemClicked(row);
            return flow.getSupportFragmentManager().findFragmentById(R.id.purchase_flow_content) instanceof WizardFilmFirstFragment
                    && flow.findViewById(R.id.play_icon) != shownBefore;
        });
        return flow;
    }

    /** The stand-in got a thumbs-up for The Long Tide's trailer. */
    private static void assertSentThumbsUp(JsonObject sent) {
        // The posted body must carry kind "filmtrailer", the film's HoCode inside FilmIdentifier,
        // and Liked set to true.
        assertEquals("filmtrailer", sent.get("kind").getAsString());
        assertEquals(LONG_TIDE, sent.getAsJsonObject("FilmIdentifier").get("HoCode").getAsString());
        assertTrue(sent.get("Liked").getAsBoolean());
    }

    /** Taps the film page's play icon and shows the player it starts, once the player has played the video. */
    private static YoutubeActivity play(PurchaseFlowActivity flow) {
        flow.findViewById(R.id.play_icon).performClick();
        // Each call builds a fresh player from the newest started intent, so a second play is a
        // new activity.
        YoutubeActivity player = Robolectric.buildActivity(YoutubeActivity.class, shadowOf(flow).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return player;
    }
}
