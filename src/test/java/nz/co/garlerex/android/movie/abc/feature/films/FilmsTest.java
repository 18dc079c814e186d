package nz.co.garlerex.android.movie.abc.feature.films;

import static nz.co.garlerex.android.movie.abc.AppTestSupport.logIn;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.nextActivity;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.settle;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.startMainScreen;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.standIn;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.startToMainScreen;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.tapText;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.viewWithText;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.waitFor;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.withText;
import static nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails.LoyaltyScreenSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;

import androidx.appcompat.app.AlertDialog;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import nz.co.garlerex.android.movie.abc.AppTestSupport.StandIn;
import nz.co.garlerex.android.movie.abc.FreshInjector;
import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController;
import nz.co.garlerex.android.movie.abc.feature.homepage.HomePageFragment;
import nz.co.garlerex.android.movie.abc.feature.ticketlist.WizardTicketListFragment;
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionManager;
import nz.co.garlerex.android.movie.abc.feature.watchlist.WatchListOperationViewResult;
import nz.co.garlerex.android.movie.abc.feature.watchlist.WatchListViewModel;
import nz.co.garlerex.android.movie.abc.feature.youtube.YoutubeActivity;
import nz.co.garlerex.android.movie.abc.purchaseflow.PurchaseFlowActivity;
import nz.co.garlerex.android.movie.abc.ui.activities.MainActivity;

/** Now showing, the home page's adverts and a film's page with its sessions, from the start against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilmsTest {

    @Rule
    public final FreshInjector freshInjector = new FreshInjector();

    @ClassRule
    public static final StandIn server = standIn();

    /** The titles of the film rows on screen, in order, without the censor rating (text, or an icon once loaded). */
    private static List<String> titles(View root) {
        List<String> out = new ArrayList<>();
        if (root.getId() == R.id.film_title && root.getGlobalVisibleRect(new Rect())) out.add(title((TextView) root));
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) out.addAll(titles(((ViewGroup) root).getChildAt(i)));
        return out;
    }

    private static String title(TextView row) {
        return row.getText().toString().replaceAll(" \\(.*\\)$", "").trim();
    }

    /** The film row's title view, whether its censor rating shows as text or (once the icon is cached) as an icon. */
    private static TextView filmTitle(View root, String film) {
        if (root.getId() == R.id.film_title && title((TextView) root).equals(film)) return (TextView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = filmTitle(((ViewGroup) root).getChildAt(i), film);
            if (found != null) return found;
        }
        return null;
    }

    private static PurchaseFlowActivity filmList() throws Exception {
        startToMainScreen();
        PurchaseFlowActivity flow = Robolectric.buildActivity(PurchaseFlowActivity.class, nextActivity()).setup().get();
        settle(() -> titles(flow.getWindow().getDecorView()).contains("The Long Tide"));
        return flow;
    }

    /** From the start: the film's page, then a cinema on it, whose sessions of the film show. */
    public static PurchaseFlowActivity filmSessions(String film, String cinema) throws Exception {
        startToMainScreen();
        return filmSessionsFromLanding(film, cinema);
    }

    /** The film's sessions at the cinema, from the film list that the app starts next (the landing, or the drawer's Films). */
    public static PurchaseFlowActivity filmSessionsFromLanding(String film, String cinema) throws Exception {
        PurchaseFlowActivity flow = Robolectric.buildActivity(PurchaseFlowActivity.class, nextActivity()).setup().get();
        View root = flow.getWindow().getDecorView();
        waitFor(() -> filmTitle(root, film) != null);
        // The row is the title's grandparent.
        ((View) filmTitle(root, film).getParent().getParent()).performClick();
        waitFor(() -> withText(root, R.id.tv_cinema_name, cinema) != null);
        ((View) withText(root, R.id.tv_cinema_name, cinema).getParent()).performClick();
        waitFor(() -> flow.findViewById(R.id.session_card) != null);
        return flow;
    }

    private interface Steps {
        void run() throws Exception;
    }

    /** Runs the steps with the device in the cinemas' time zone, so its days and times are the stand-in's. */
    private static void inTheCinemasZone(Steps steps) throws Exception {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+13:00"));
        DateTimeZone.setDefault(DateTimeZone.forOffsetHours(13));
        try {
            steps.run();
        } finally {
            TimeZone.setDefault(zone);
            DateTimeZone.setDefault(DateTimeZone.forTimeZone(zone));
        }
    }

    @Test
    public void nowShowingShowsItsFilmsAtOnceAndAnotherDaysFilms() throws Exception {
        inTheCinemasZone(FilmsTest::nowShowingShowsTheDaysFilms);
    }

    private static void nowShowingShowsTheDaysFilms() throws Exception {
        PurchaseFlowActivity flow = filmList();
        View root = flow.getWindow().getDecorView();
        // The films' rows show at once below the in-app message.
        assertEquals(Arrays.asList("The Long Tide"), titles(root));

        flow.findViewById(R.id.tv_date_picker).performClick();
        LocalDate day = LocalDate.now().plusDays(2);
        if (day.getMonthOfYear() != LocalDate.now().getMonthOfYear()) withText(flow.findViewById(R.id.calendar_view), View.NO_ID, ">").performClick();
        withText(flow.findViewById(R.id.calendar_view), View.NO_ID, String.valueOf(day.getDayOfMonth())).performClick();

        // The day's first film shows at once; the list scrolls down to the next.
        settle(() -> !titles(root).isEmpty() && !titles(root).contains("The Long Tide"));
        Set<String> seen = new TreeSet<>();
        settle(() -> {
            seen.addAll(titles(root));
            flow.findViewById(R.id.list).scrollBy(0, 100);
            return seen.size() == 2;
        });
        assertEquals(new TreeSet<>(Arrays.asList("Paper Rockets", "Night Shift")), seen);
    }

    @Test
    public void comingSoonListsTheComingFilm() throws Exception {
        PurchaseFlowActivity flow = filmList();
        View root = flow.getWindow().getDecorView();
        tapText(root, "Coming soon");
        // The pager's smooth scroll to the page moves on each drawn frame (computeScroll), and Robolectric draws none
        // after the first layout: the test runs the pager's frame step as the clock moves.
        View pager = flow.findViewById(R.id.view_pager);
        settle(() -> {
            pager.computeScroll();
            return titles(root).equals(Arrays.asList("Winter Orchard"));
        });
    }

    @Test
    public void nowShowingAndComingSoonKeepTheirFilmsAfterACinemasFilmsLoad() throws Exception {
        inTheCinemasZone(FilmsTest::theListsKeepTheirFilmsAfterLakesidesLoad);
    }

    private static void theListsKeepTheirFilmsAfterLakesidesLoad() throws Exception {
        // Waikato: tomorrow's The Long Tide offers Lakeside, which has no session of it and whose films lack Winter Orchard.
        startToMainScreen(1);
        PurchaseFlowActivity flow = Robolectric.buildActivity(PurchaseFlowActivity.class, nextActivity()).setup().get();
        View root = flow.getWindow().getDecorView();
        flow.findViewById(R.id.tv_date_picker).performClick();
        LocalDate day = LocalDate.now().plusDays(1);
        if (day.getMonthOfYear() != LocalDate.now().getMonthOfYear()) withText(flow.findViewById(R.id.calendar_view), View.NO_ID, ">").performClick();
        withText(flow.findViewById(R.id.calendar_view), View.NO_ID, String.valueOf(day.getDayOfMonth())).performClick();
        settle(() -> filmTitle(root, "The Long Tide") != null);
        ((View) filmTitle(root, "The Long Tide").getParent().getParent()).performClick();
        waitFor(() -> withText(root, R.id.tv_cinema_name, "Lakeside") != null);
        ((View) withText(root, R.id.tv_cinema_name, "Lakeside").getParent()).performClick();
        settle(() -> viewWithText(root, "There are no sessions on this day.") != null);

        flow.onBackPressed();
        settle(() -> titles(root).equals(Arrays.asList("Night Shift", "Paper Rockets")));
        tapText(root, "Coming soon");
        View pager = flow.findViewById(R.id.view_pager);
        settle(() -> {
            pager.computeScroll();
            return titles(root).equals(Arrays.asList("Winter Orchard"));
        });
    }

    @Test
    public void homeShowsTheAdverts() throws Exception {
        MainActivity main = startToMainScreen();
        nextActivity();
        main.findViewById(R.id.menu_item_home).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.activity_main_content_frame) instanceof HomePageFragment);

        Drawable.ConstantState placeholder = main.getDrawable(R.drawable.default_ad_poster).getConstantState();
        settle(() -> {
            ImageView image = main.findViewById(R.id.advert_pager_item_image);
            return image != null && image.getDrawable() != null && image.getDrawable().getConstantState() != placeholder;
        });
    }

    @Test
    public void homesWatchNowShowsTheRecommendedCinemasComingSessionsThenThePickedCinemasAndASessionLeadsToTickets() throws Exception {
        inTheCinemasZone(FilmsTest::watchNowShowsTheCinemasComingSessions);
    }

    private static void watchNowShowsTheCinemasComingSessions() throws Exception {
        // Waikato, whose two cinemas the stand-in recommends in its data's order: Riverside, then Lakeside.
        MainActivity main = startToMainScreen(1);
        nextActivity();
        // Home opens once the launch has logged the visitor in: the recommendations are asked under their user session.
        waitFor(() -> Injection.getInjector().getInstance(UserSessionManager.class).getStoredUserSessionId() != null);
        main.findViewById(R.id.menu_item_home).performClick();
        View root = main.getWindow().getDecorView();
        settle(() -> withText(root, R.id.homepage_watchnow_cinema_name, "Riverside") != null && viewWithText(root, "11:40 PM") != null);

        // The picker lists the country's cinemas; a cancelled picker leaves the cinema as it was.
        AlertDialog picker = picker(root, "Riverside");
        picker.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle(() -> !picker.isShowing());
        assertNotNull(withText(root, R.id.homepage_watchnow_cinema_name, "Riverside"));

        tapText(picker(root, "Riverside").getWindow().getDecorView(), "Lakeside");
        settle(() -> withText(root, R.id.homepage_watchnow_cinema_name, "Lakeside") != null
                && viewWithText(root, "11:45 PM") != null && viewWithText(root, "11:40 PM") == null);

        // Lakeside's session opens its ticket list, priced at Lakeside.
        tapText(root, "11:45 PM");
        PurchaseFlowActivity flow = Robolectric.buildActivity(PurchaseFlowActivity.class, nextActivity()).setup().get();
        waitFor(() -> flow.getSupportFragmentManager().findFragmentById(R.id.purchase_flow_content) instanceof WizardTicketListFragment);
        settle(() -> viewWithText(flow.getWindow().getDecorView(), "NZ$14.00") != null);
    }

    /** Taps Watch now's cinema name and returns the picker it opens, once it lists the country's cinemas. */
    private static AlertDialog picker(View home, String cinema) throws Exception {
        withText(home, R.id.homepage_watchnow_cinema_name, cinema).performClick();
        settle(() -> ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.cinemapicker_cinemaname, "Lakeside") != null);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void aFilmsPageShowsItsCinemasAndSessionsAndASessionLeadsToTickets() throws Exception {
        PurchaseFlowActivity flow = filmSessions("The Long Tide", "Harbour Plaza");
        assertEquals("The Long Tide", ((TextView) flow.findViewById(R.id.collapsing_toolbar_content_primary_text)).getText().toString());
        // The sessions header's title, then its running time line below it.
        View header = flow.findViewById(R.id.header_container);
        assertEquals("1h 58m, Drama", ((TextView) header.findViewById(R.id.subtitle)).getText().toString());
        assertTrue(header.findViewById(R.id.subtitle).getTop() >= header.findViewById(R.id.film_title).getBottom());
        // The header's film rating shows, with its word.
        View rating = flow.findViewById(R.id.movie_rating);
        assertTrue(rating.getWidth() > 0 && rating.getHeight() > 0 && withText(rating, View.NO_ID, "Rate this film") != null);

        flow.findViewById(R.id.session_card).performClick();
        waitFor(() -> flow.getSupportFragmentManager().findFragmentById(R.id.purchase_flow_content) instanceof WizardTicketListFragment);
        // The ticket list's heading: the film's title, then the session's line below it.
        View tickets = flow.getSupportFragmentManager().findFragmentById(R.id.purchase_flow_content).requireView();
        waitFor(() -> tickets.findViewById(R.id.increment_button) != null);
        TextView title = tickets.findViewById(R.id.film_title);
        assertEquals("The Long Tide", title.getText().toString());
        assertTrue(title.getWidth() > 0 && tickets.findViewById(R.id.subtitle).getTop() >= title.getBottom());
    }

    @Test
    public void theTrailerRatingInTheSessionsHeaderShowsTheMembersThumbAndOpensTheTrailer() throws Exception {
        // Ben liked The Long Tide's trailer; an unrated trailer shows no thumb.
        logIn("ben", "tide2026");
        PurchaseFlowActivity flow = filmSessions("The Long Tide", "Harbour Plaza");
        waitFor(() -> flow.findViewById(R.id.trailer_rating) != null && flow.findViewById(R.id.trailer_rating).getHeight() > 0);
        flow.findViewById(R.id.trailer_rating).performClick();

        YoutubeActivity player = Robolectric.buildActivity(YoutubeActivity.class, startedTrailer(flow)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("videoId(longtide01)")));
        // Rated already: its end asks nothing.
        assertEquals(View.GONE, player.findViewById(R.id.rating_view).getVisibility());
    }

    /** The trailer player that the screen has started for its answer, once it has. */
    public static Intent startedTrailer(Activity screen) throws Exception {
        Intent[] player = new Intent[1];
        waitFor(() -> {
            for (ShadowActivity.IntentForResult next; (next = shadowOf(screen).getNextStartedActivityForResult()) != null; )
                if (next.intent.getComponent().getClassName().equals(YoutubeActivity.class.getName())) player[0] = next.intent;
            return player[0] != null;
        });
        return player[0];
    }

    @Test
    public void aMembersBookmarkPutsTheFilmOnTheWatchlistPageWhoseToggleTakesItOff() throws Exception {
        ActivityController<MainActivity> main = startMainScreen();
        PurchaseFlowActivity flow = filmSessionsFromLanding("The Long Tide", "Harbour Plaza");
        logIn("ana", "popcorn1");
        settle(() -> flow.findViewById(R.id.watchlist_button) != null);
        flow.findViewById(R.id.watchlist_button).performClick();
        settle(() -> "Added to your watchlist.".equals(ShadowToast.getTextOfLatestToast()));

        // The loyalty screen, shown from over the purchase flow, brings the main screen forward.
        Injection.getInjector().getInstance(NavigationController.class).showLoyaltyMember();
        main.newIntent(nextActivity());
        tap(main.get(), R.id.LoyaltyDetailsWatchList);
        settle(() -> titles(main.get().getWindow().getDecorView()).contains("The Long Tide"));
        main.get().findViewById(R.id.watchlist_button).performClick();
        settle(() -> "Removed from your watchlist.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void twoFilmsToggledOnTheWatchlistPageAtOnceAreBothChanged() throws Exception {
        logIn("ben", "tide2026");
        WatchListViewModel watchList = Injection.getInjector().getInstance(WatchListViewModel.class);
        List<WatchListOperationViewResult> results = new ArrayList<>();
        watchList.getMessage().subscribe(results::add);
        watchList.toggleWatchlistIcon(true, "HO00000102");
        watchList.toggleWatchlistIcon(true, "HO00000103");
        settle(() -> results.size() == 2);
    }
}
