/*
 * Walks the cinema-first purchase path from the main screen through PurchaseFlowActivity: the
 * drawer's Cinemas row, a cinema page, one film's sessions by day, and the ticket step. The
 * helpers build on each other. cinemaPage opens the flow and taps a cinema; filmSessions then taps
 * a film and waits for session tiles. The tests read the screen through small view walkers. Rows
 * are found by scrolling and polling with waitFor rather than by fixed position, because content
 * arrives asynchronously. Order progress is read from the injector's IStateMachine.
 */
package nz.co.garlerex.android.movie.abc.purchaseflow;

import static nz.co.garlerex.android.movie.abc.AppTestSupport.nextActivity;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.standIn;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.startToMainScreen;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nz.co.garlerex.android.movie.abc.AppTestSupport.StandIn;
import nz.co.garlerex.android.movie.abc.FreshInjector;
import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.calendar.CalendarView;
import nz.co.garlerex.android.movie.abc.feature.films.FilmsTest;
import nz.co.garlerex.android.movie.abc.feature.sessions.SessionsListAdapter;
import nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.SessionModel;
import nz.co.garlerex.android.movie.abc.feature.ticketlist.WizardTicketListFragment;
import nz.co.garlerex.android.movie.abc.statemachine.IStateMachine;
import nz.co.garlerex.android.movie.abc.statemachine.State;
import nz.co.garlerex.android.movie.abc.ui.activities.MainActivity;

/**
 * Cinema first, from the start against the stand-in: the drawer's Cinemas, a cinema's page, its
 * film's sessions there by day (the trailer rating in its header opens the film's trailer), and a
 * chosen session's tickets.
 */
@RunWith(RobolectricTestRunner.class)
public class CinemaFirstFlowTest {

    @Rule
    public final FreshInjector freshInjector = new FreshInjector();

    @ClassRule
    public static final StandIn server = standIn();

    @Test
    public void aCinemasPageNamesIt() throws Exception {
        PurchaseFlowActivity flow = cinemaPage("Harbour Plaza");
        // header returns the name, the first address line and the city, in that order.
        assertEquals(Arrays.asList("Harbour Plaza", "12 Quay Street", "Auckland"), header(flow));
    }

    @Test
    public void itsFilmShowsThatFilmsSessionsThereByDay() throws Exception {
        PurchaseFlowActivity flow = filmSessions("The Long Tide");
        // The first day: tonight's session.
        assertEquals(Arrays.asList("1001"), sessions(flow));

        // The day strip is a CalendarView row inside the session list, and its second child is the
        // next day.
        RecyclerView days = row(list(flow), CalendarView.class).findViewById(R.id.calendarRecyclerView);
        days.getChildAt(1).performClick();
        // Waiting for tonight's id to disappear means the list is not read before the new day's
        // rows replace the old ones.
        waitFor(() -> !sessions(flow).contains("1001"));
        // The next day's two sessions at this cinema; Riverside's that evening is not among them.
        assertEquals(Arrays.asList("1002", "1003"), sessions(flow));
        // Nothing is ordered until a session is chosen.
        assertEquals(State.FILM_SESSION_SELECTION, Injection.getInjector().getInstance(IStateMachine.class).getCurrentState());
    }

    @Test
    public void theTrailerRatingInItsFilmsHeaderOpensTheFilmsTrailer() throws Exception {
        PurchaseFlowActivity flow = filmSessions("The Long Tide");
        waitFor(() -> flow.findViewById(R.id.trailer_rating) != null);
        flow.findViewById(R.id.trailer_rating).performClick();

        // The trailer intent started from the header carries the film id under EXTRA_FILM_ID.
        assertEquals("HO00000101", FilmsTest.startedTrailer(flow).getStringExtra("EXTRA_FILM_ID"));
    }

    @Test
    public void aChosenSessionShowsItsTicketsPricedByTheCinema() throws Exception {
        PurchaseFlowActivity flow = filmSessions("Paper Rockets");
        RecyclerView list = list(flow);
        // sessions counts only SessionModel rows, while adapter positions count every row, so the
        // non-session rows above are added. For example, "1004" at index 0 with two rows above
        // gives position 2.
        int tile = sessions(flow).indexOf("1004") + rowsAboveTiles(list);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // list is scrolled first and then polled.
        list.scrollToPosition(tile);
        waitFor(() -> list.findViewHolderForAdapterPosition(tile) != null);
        list.findViewHolderForAdapterPosition(tile).itemView.findViewById(R.id.session_card).performClick();

        // The wait also requires an increment button, so the ticket rows are drawn before their
        // texts are read.
        waitFor(() -> shown(flow) instanceof WizardTicketListFragment && flow.findViewById(R.id.increment_button) != null);
        List<String> texts = texts(shown(flow).getView());
        // The gathered texts serve as the failure message, showing what was actually drawn.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Paper Rockets", "Adult", "NZ$18.50", "Child", "NZ$12.00", "Senior", "NZ$13.00")));
    }

    /** From the start: the drawer's Cinemas, then the cinema's row. */
    private static PurchaseFlowActivity cinemaPage(String cinema) throws Exception {
        // The intent started on launch is drained here, so the later nextActivity returns the flow
        // that the drawer starts.
        MainActivity main = startToMainScreen();
        nextActivity();
        ListView menu = main.findViewById(R.id.lv_menu_drawer_center);
        // Each row view is built by the adapter and clicked only if its id is the Cinemas item, so
        // the match does not depend on the row's position.
        for (int row = 0; row < menu.getAdapter().getCount(); row++) {
            View entry = menu.getAdapter().getView(row, null, menu);
            if (entry.getId() == R.id.menu_item_cinemas) entry.performClick();
        }
        PurchaseFlowActivity flow = Robolectric.buildActivity(PurchaseFlowActivity.class, nextActivity()).setup().get();
        tap(list(flow), cinema);
        // cinemaPage returns only once the header's first line is the cinema's name.
        waitFor(() -> header(flow).get(0).equals(cinema));
        return flow;
    }

    /** Harbour Plaza's page, then the film's row; its sessions shown. */
    static PurchaseFlowActivity filmSessions(String film) throws Exception {
        PurchaseFlowActivity flow = cinemaPage("Harbour Plaza");
        tap(list(flow), film);
        waitFor(() -> !sessions(flow).isEmpty());
        return flow;
    }

    private static Fragment shown(PurchaseFlowActivity flow) {
        return flow.getSupportFragmentManager().findFragmentById(R.id.purchase_flow_content);
    }

    private static RecyclerView list(PurchaseFlowActivity flow) throws Exception {
        RecyclerView[] list = new RecyclerView[1];
        // A one-element array carries the result out of the lambda while waitFor polls for a
        // RecyclerView anywhere under the content slot.
        waitFor(() -> (list[0] = first(flow.findViewById(R.id.purchase_flow_content), RecyclerView.class)) != null);
        return list[0];
    }

    /** The cinema's name and the first and last lines of its address, over the page's image. */
    private static List<String> header(PurchaseFlowActivity flow) {
        List<String> header = new ArrayList<>();
        for (int id : new int[] {R.id.collapsing_toolbar_content_primary_text, R.id.collapsing_toolbar_content_secondary_text,
                R.id.collapsing_toolbar_content_city}) {
            TextView text = flow.findViewById(id);
            // A missing view adds "", so the list keeps all three entries and callers comparing it
            // simply keep waiting.
            header.add(text == null ? "" : String.valueOf(text.getText()));
        }
        return header;
    }

    /** The ids of the session tiles on the list. */
    private static List<String> sessions(PurchaseFlowActivity flow) {
        List<String> ids = new ArrayList<>();
        RecyclerView list = first(flow.findViewById(R.id.purchase_flow_content), RecyclerView.class);
        // Any other adapter yields an empty list, which is the state filmSessions waits past.
        if (list != null && list.getAdapter() instanceof SessionsListAdapter) {
            for (Object row : ((SessionsListAdapter) list.getAdapter()).getCurrentList()) {
                if (row instanceof SessionModel) ids.add(((SessionModel) row).getSession().getSessionId());
            }
        }
        return ids;
    }

    private static int rowsAboveTiles(RecyclerView list) {
        List<Object> rows = ((SessionsListAdapter) list.getAdapter()).getCurrentList();
        int above = 0;
        while (!(rows.get(above) instanceof SessionModel)) above++;
        return above;
    }

    /** Scrolls the list until a row with the text shows, and taps it. */
    private static void tap(RecyclerView list, String text) throws Exception {
        View[] row = new View[1];
        waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                // Rows match when any of their texts starts with the given text. A later matching
                // child overwrites an earlier one, so the last visible match is tapped.
                if (texts(list.getChildAt(i)).stream().anyMatch(t -> t.startsWith(text))) row[0] = list.getChildAt(i);
            }
            // While nothing matches, each poll scrolls another 200 px down.
            if (row[0] == null) list.scrollBy(0, 200);
            return row[0] != null;
        });
        row[0].performClick();
    }

    /** Scrolls the list until a row of the type shows. */
    private static <T extends View> T row(RecyclerView list, Class<T> type) throws Exception {
        List<T> row = new ArrayList<>();
        waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                // Every matching child is collected on a poll, but only the first is returned.
                if (type.isInstance(list.getChildAt(i))) row.add(type.cast(list.getChildAt(i)));
            }
            if (row.isEmpty()) list.scrollBy(0, 200);
            return !row.isEmpty();
        });
        return row.get(0);
    }

    private static <T> T first(View view, Class<T> type) {
        // The search is depth-first: the view itself, then each child in order. The first match is
        // returned, or null if nothing matches.
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Texts are collected depth-first in child order, and any TextView subclass counts.
        if (view instanceof TextView) texts.add(String.valueOf(((TextView) view).getText()));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
