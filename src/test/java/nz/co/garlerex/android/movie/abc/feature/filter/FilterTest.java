/*
 * Drives the landing film list, the cinema list and the cinema picker through the app's filter
 * screens under Robolectric, against a class-wide cinema server, and checks the films or cinemas
 * left after each choice. A FilterActivity is opened from a list's filter button. Choices made in
 * its selection lists are delivered back to it as results by the test, and its update button
 * closes it and changes the list. titles reads the list adapter's filtered items rather than the
 * views, find and tapRow locate rows by their text, and fromMenu opens a screen from the main
 * menu's entries. The device's default zones stay at a fixed 13-hour offset for the whole class.
 */
package nz.co.garlerex.android.movie.abc.feature.filter;

import static nz.co.garlerex.android.movie.abc.AppTestSupport.chooseTerritory;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.logIn;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.nextActivity;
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
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import nz.co.garlerex.android.movie.abc.AppTestSupport.StandIn;
import nz.co.garlerex.android.movie.abc.FreshInjector;
import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.adapters.FilmListAdapter;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController;
import nz.co.garlerex.android.movie.abc.feature.filter.cinemas.CinemaPickerActivity;
import nz.co.garlerex.android.movie.abc.feature.filter.cinemas.MultiSelectionListActivity;
import nz.co.garlerex.android.movie.abc.feature.filter.cinemas.SingleSelectionListActivity;
import nz.co.garlerex.android.movie.abc.feature.menudrawer.MenuDrawerItem;
import nz.co.garlerex.android.movie.abc.feature.multiterritory.view.TerritorySelectionFragment;
import nz.co.garlerex.android.movie.abc.purchaseflow.PurchaseFlowActivity;
import nz.co.garlerex.android.movie.abc.ui.activities.MainActivity;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.films.FilmListDataModel;

/**
 * The landing film list (tomorrow's films: Paper Rockets, 3D at Harbour Plaza, and The Long Tide at
 * both cinemas) against the cinema server stand-in: the filter button's experience and sort, the
 * cinema list's filter button's cinema, and the cinema picker under the date change the films listed.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterTest {

    @Rule
    public final FreshInjector freshInjector = new FreshInjector();

    @ClassRule
    public static final StandIn server = standIn();
    /**
     * Kept in a static field so that stop can put back the zone that start replaced.
     */
    private static TimeZone zone;

    @BeforeClass
    public static void start() throws Exception {
        // The device keeps the time of the stand-in's cinemas, so its days are theirs.
        zone = TimeZone.getDefault();
        // Java's and Joda's defaults are set to the same fixed offset, one for each library's
        // clock.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+13:00"));
        DateTimeZone.setDefault(DateTimeZone.forOffsetHours(13));
    }

    @AfterClass
    public static void stop() {
        // This runs once after every test of the class, so the offset holds across all the tests
        // and is undone only at the end.
        TimeZone.setDefault(zone);
        DateTimeZone.setDefault(DateTimeZone.forTimeZone(zone));
    }

    @Test
    public void filterButtonOpensTheFilterWhoseExperienceNarrowsTheList() throws Exception {
        startToMainScreen();
        PurchaseFlowActivity flow = filmListOfTomorrow(nextActivity());
        // The list starts with both of tomorrow's films, in this order, before the filter is
        // touched.
        waitFor(() -> titles(flow).equals(Arrays.asList("Paper Rockets", "The Long Tide")));
        FilterActivity filter = openFilter(flow);
        // The pager's first child is taken as the experience page, which holds the 3D row.
        tapRow((ListView) ((ViewPager) filter.findViewById(R.id.pager)).getChildAt(0), "3D");
        filter.findViewById(R.id.filter_update_button).performClick();
        // The update button has already closed the filter by the time the list is checked.
        assertTrue(filter.isFinishing());
        // Only Paper Rockets, the 3D film, is left.
        waitFor(() -> titles(flow).equals(Collections.singletonList("Paper Rockets")));
    }

    @Test
    public void sortChosenInTheFilterReordersTheList() throws Exception {
        startToMainScreen();
        PurchaseFlowActivity flow = filmListOfTomorrow(nextActivity());
        waitFor(() -> titles(flow).equals(Arrays.asList("Paper Rockets", "The Long Tide")));
        FilterActivity filter = openFilter(flow);
        // The second child is taken as the sort page. Title Z to A puts The Long Tide first
        // without the update button being pressed.
        tapRow((ListView) ((ViewPager) filter.findViewById(R.id.pager)).getChildAt(1), "Title Z to A");
        waitFor(() -> titles(flow).equals(Arrays.asList("The Long Tide", "Paper Rockets")));
    }

    @Test
    public void cinemaChosenInTheFilterNarrowsTheList() throws Exception {
        // Waikato chosen at the first start: its cinemas are Riverside and Lakeside, whose Paper Rockets is left out.
        MainActivity main = startToMainScreen(1);
        nextActivity();
        // The menu's cinema list has the filter button that offers the cinemas.
        FilterActivity filter = openFilter(Robolectric.buildActivity(PurchaseFlowActivity.class, fromMenu(main, R.string.menu_heading_cinemas)).setup().get());
        // The filter was opened over the cinema list from the menu's Cinemas entry. Its cinemas
        // row leads to the multi-selection list, where Riverside is ticked.
        choose(filter, R.id.fragment_filter_cinema_cinemas_row, MultiSelectionListActivity.class, "Riverside");
        filter.findViewById(R.id.filter_update_button).performClick();
        // The film list, opened afterwards from the menu, follows the cinema chosen on the cinema
        // list's filter.
        PurchaseFlowActivity flow = filmListOfTomorrow(fromMenu(main, R.string.menu_heading_films));
        waitFor(() -> titles(flow).equals(Collections.singletonList("The Long Tide")));
    }

    @Test
    public void cinemaTickedBeforeItsListIsBuiltAgainStaysChosen() throws Exception {
        MainActivity main = startToMainScreen(1);
        nextActivity();
        FilterActivity filter = openFilter(Robolectric.buildActivity(PurchaseFlowActivity.class, fromMenu(main, R.string.menu_heading_cinemas)).setup().get());
        // Tapping the cinemas row starts the multi-selection list, whose intent is kept so that
        // the result can be matched to it.
        filter.findViewById(R.id.fragment_filter_cinema_cinemas_row).performClick();
        Intent choose = nextActivity();
        ActivityController<MultiSelectionListActivity> list = Robolectric.buildActivity(MultiSelectionListActivity.class, choose).setup();
        tapRow(list.get().findViewById(R.id.list), "Riverside");
        // A change of the device's configuration, such as turning it, builds the list again before back is pressed.
        list.recreate();
        // The result is taken from the rebuilt list, since list.get() returns the instance made
        // after recreate, so the test passes only if the tick survived the rebuild.
        shadowOf(filter).receiveResult(choose, Activity.RESULT_OK, shadowOf(list.get()).getResultIntent());
        filter.findViewById(R.id.filter_update_button).performClick();
        PurchaseFlowActivity flow = filmListOfTomorrow(fromMenu(main, R.string.menu_heading_films));
        waitFor(() -> titles(flow).equals(Collections.singletonList("The Long Tide")));
    }

    @Test
    public void theCinemaListShowsTheCinemaChosenInItsFilterWithNoErrorOnAnyThread() throws Exception {
        // A copy-on-write list is used because the handler may add to it from other threads while
        // the test reads it.
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Errors thrown on any thread are recorded here, so the assertion below can fail on them.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
        try {
            // Waikato chosen at the first start. Lakeside's page lists its films, which the cinema list's reload after the
            // filter then takes from the cache.
            MainActivity main = startToMainScreen(1);
            nextActivity();
            PurchaseFlowActivity cinemaList = Robolectric.buildActivity(PurchaseFlowActivity.class, fromMenu(main, R.string.menu_heading_cinemas)).setup().get();
            View root = cinemaList.getWindow().getDecorView();
            tapText(root, "Lakeside");
            // Lakeside's running-time line shows once its page has listed its films.
            waitFor(() -> viewWithText(root, "1h 44m, Thriller") != null);
            cinemaList.onBackPressed();
            waitFor(() -> withText(root, R.id.tv_cinema_name, "Riverside") != null);
            FilterActivity filter = openFilter(cinemaList);
            choose(filter, R.id.fragment_filter_cinema_region_row, SingleSelectionListActivity.class, "Waikato");
            choose(filter, R.id.fragment_filter_cinema_cinemas_row, MultiSelectionListActivity.class, "Lakeside");
            filter.findViewById(R.id.filter_update_button).performClick();
            // The list reloads for the chosen cinema, the region's other cinema left out; its refresh ends once the answer is shown.
            SwipeRefreshLayout refresh = cinemaList.findViewById(R.id.list_swipeRefreshLayout);
            // Enabled and not refreshing means the pull-to-refresh has ended. Lakeside present and
            // Riverside absent means the reload used the filter's choice.
            waitFor(() -> refresh.isEnabled() && !refresh.isRefreshing() && withText(root, R.id.tv_cinema_name, "Lakeside") != null
                    && withText(root, R.id.tv_cinema_name, "Riverside") == null);
            assertEquals(Collections.emptyList(), uncaught);
        } finally {
            // The previous handler is restored in finally, whatever the test's outcome.
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }

    @Test
    public void cinemaPickerNamesTheChosenCinemasUnderTheDateAndNarrowsTheList() throws Exception {
        // Waikato chosen at the first start: its cinema, Riverside, is the one the picker offers.
        startToMainScreen(1);
        PurchaseFlowActivity flow = filmListOfTomorrow(nextActivity());
        TextView line = flow.findViewById(R.id.selected_cinemas);
        // All cinemas and two films are the starting state before the picker is opened.
        waitFor(() -> line.getText().toString().equals("All cinemas") && titles(flow).size() == 2);
        line.performClick();
        CinemaPickerActivity picker = Robolectric.buildActivity(CinemaPickerActivity.class, nextActivity()).setup().get();
        View list = picker.findViewById(R.id.recycler_view);
        // The picker's rows load after it opens, so Riverside is waited for.
        waitFor(() -> find(list, "Riverside") != null);
        // Riverside is checked, unchecked by mistake and checked again.
        find(list, "Riverside").performClick();
        find(list, "Riverside").performClick();
        find(list, "Riverside").performClick();
        // Finishing the picker returns to the list. Its cinemas line then names Riverside, and its
        // films drop to The Long Tide.
        picker.finish();
        waitFor(() -> line.getText().toString().equals("Riverside") && titles(flow).equals(Collections.singletonList("The Long Tide")));
    }

    @Test
    public void theFilmsAreTheChosenCountrysAndFollowTheCountryChosenOnTheLoyaltyScreen() throws Exception {
        // Waikato chosen at the first start: today's films at its cinemas, not Harbour Plaza's The Long Tide.
        ActivityController<MainActivity> main = startMainScreen(1);
        PurchaseFlowActivity waikato = Robolectric.buildActivity(PurchaseFlowActivity.class, nextActivity()).setup().get();
        waitFor(() -> titles(waikato).equals(Arrays.asList("Night Shift", "Paper Rockets")));

        // The member's loyalty screen: its country row chooses Auckland.
        logIn("ana", "popcorn1");
        // Shown from over the film list, it brings the main screen forward.
        Injection.getInjector().getInstance(NavigationController.class).showLoyaltyMember();
        // newIntent delivers the loyalty screen's intent to the running main activity.
        main.newIntent(nextActivity());
        tap(main.get(), R.id.LoyaltyDetailsTerritorySelection);
        // The territory choice shows in the main content frame, and index 0 is then chosen in it.
        waitFor(() -> main.get().getSupportFragmentManager().findFragmentById(R.id.activity_main_content_frame) instanceof TerritorySelectionFragment);
        chooseTerritory(main.get(), 0);

        PurchaseFlowActivity auckland = Robolectric.buildActivity(PurchaseFlowActivity.class, fromMenu(main.get(), R.string.menu_heading_films)).setup().get();
        // A film list opened from the menu afterwards lists only the one film of the newly chosen
        // country.
        waitFor(() -> titles(auckland).equals(Collections.singletonList("The Long Tide")));
    }

    /** The film list that the intent opens, with tomorrow tapped in its calendar. */
    private static PurchaseFlowActivity filmListOfTomorrow(Intent films) throws Exception {
        PurchaseFlowActivity flow = Robolectric.buildActivity(PurchaseFlowActivity.class, films).setup().get();
        flow.findViewById(R.id.tv_date_picker).performClick();
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        View calendar = flow.findViewById(R.id.calendar_view);
        // The date is only one day ahead, so tomorrow is in the next month exactly when it is day
        // 1. After a month's last day, ">" is tapped before 1.
        if (tomorrow.getDayOfMonth() == 1) find(calendar, ">").performClick();
        // find skips disabled views, so a disabled cell showing the same number is passed over.
        find(calendar, String.valueOf(tomorrow.getDayOfMonth())).performClick();
        return flow;
    }

    /** Taps the main screen's menu entry of the title; returns the screen it starts. */
    private static Intent fromMenu(MainActivity main, int title) throws Exception {
        ListView menu = main.findViewById(R.id.lv_menu_drawer_center);
        // The loop starts after the header rows, whose items are not MenuDrawerItem, and it clicks
        // every row whose title matches, not just the first. getView builds a fresh row for each
        // match and clicks it, so the click goes to the listener the adapter sets on that row.
        for (int row = menu.getHeaderViewsCount(); row < menu.getAdapter().getCount(); row++)
            if (((MenuDrawerItem) menu.getAdapter().getItem(row)).getTitleResId() == title) menu.getAdapter().getView(row, null, menu).performClick();
        return nextActivity();
    }

    /** Taps the screen's filter button and shows the filter it opens, once its pages are loaded. */
    private static FilterActivity openFilter(PurchaseFlowActivity flow) throws Exception {
        View button = flow.findViewById(R.id.fab);
        // The button must be visible, because performClick would still run on a hidden view.
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, nextActivity()).setup().get();
        // filter_progress being gone marks the filter's pages as loaded.
        waitFor(() -> filter.findViewById(R.id.filter_progress).getVisibility() == View.GONE);
        return filter;
    }

    /** Taps the list's row that shows the text. */
    /** The filter's row opens its selection list, where the named entry is tapped; the choice goes back to the filter. */
    private static void choose(FilterActivity filter, int row, Class<? extends Activity> selection, String name) throws Exception {
        filter.findViewById(row).performClick();
        Intent choose = nextActivity();
        Activity list = Robolectric.buildActivity(selection, choose).setup().get();
        tapRow(list.findViewById(R.id.list), name);
        // The two activities are built separately, so the list's result intent is handed to the
        // filter by hand as RESULT_OK.
        shadowOf(filter).receiveResult(choose, Activity.RESULT_OK, shadowOf(list).getResultIntent());
    }

    private static void tapRow(ListView list, String text) {
        View row = find(list, text);
        // The text must be present. From the matched view, the loop climbs to the list's direct
        // child, the row that has a position.
        assertNotNull(text, row);
        while (row.getParent() != list) row = (View) row.getParent();
        int position = list.getPositionForView(row);
        // performItemClick returns false when the list has no item click listener; the row's own
        // click handler is used in that case.
        if (!list.performItemClick(row, position, list.getItemIdAtPosition(position))) row.performClick();
    }

    /** The titles of the films the list holds, in its order. */
    private static List<String> titles(Activity flow) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = flow.findViewById(R.id.list);
        // The adapter's filtered items are read, not the views, so rows scrolled off screen still
        // count and the order is the adapter's.
        for (FilmListDataModel film : ((FilmListAdapter) list.getAdapter()).getFilteredItems()) titles.add(film.getTitle());
        return titles;
    }

    /** The enabled view under the root that shows the text, or null. */
    private static View find(View root, String text) {
        // Only enabled TextViews whose whole text equals the given text match, and the first one
        // in tree order is returned.
        if (root instanceof TextView && root.isEnabled() && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }
}
