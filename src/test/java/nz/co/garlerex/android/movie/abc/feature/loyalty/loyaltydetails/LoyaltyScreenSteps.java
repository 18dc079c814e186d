/*
 * Helpers that drive the running app through Robolectric to a logged-in member's loyalty screen
 * and then read or click its list. loggedInOnLoyaltyScreen must run first. It starts the main
 * activity, logs the member in through the injected LoyaltyService and asks NavigationController
 * to show the loyalty screen. rows, tap and open then work on the MainActivity it returns. Each
 * step polls with waitFor instead of sleeping, so it waits only as long as its condition takes.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails;

import static nz.co.garlerex.android.movie.abc.AppTestSupport.nextActivity;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.startToMainScreen;
import static nz.co.garlerex.android.movie.abc.AppTestSupport.waitFor;


import java.util.List;
import java.util.stream.Collectors;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


import nz.co.garlerex.android.movie.abc.AppTestSupport;
import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController;
import nz.co.garlerex.android.movie.abc.ui.activities.MainActivity;

/** Shared steps of the tests of a logged-in member's loyalty screen and the pages its menu opens. */
public final class LoyaltyScreenSteps {

    private LoyaltyScreenSteps() {
    }

    /** Starts the app, logs the member in against the stand-in and shows the loyalty screen. */
    static MainActivity loggedInOnLoyaltyScreen(String user, String password) throws Exception {
        AppTestSupport.giveTheDeviceAnId();
        MainActivity main = startToMainScreen();
        // The landing opens once the launch has run: its log-in of the visitor's anonymous member comes before this one.
        nextActivity();
        // A one-element array lets the lambda set a flag, because a captured local must be
        // effectively final.
        boolean[] in = new boolean[1];
        // Only a delivered member sets the flag, so a login that errors leaves it false.
        Injection.getInjector().getInstance(LoyaltyService.class).loginLoyaltyMember(user, password).subscribe(m -> in[0] = true);
        waitFor(() -> in[0]);
        // Navigation runs only after the login has finished, so the screen opens for the logged-in
        // member.
        Injection.getInjector().getInstance(NavigationController.class).showLoyaltyMember();
        return main;
    }

    /** The loyalty screen's rows as they read: the member's name on the header, then each entry's label. */
    public static List<String> rows(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.main_list);
        // Before the list is inflated there is nothing to read. The empty result keeps callers'
        // contains checks waiting.
        if (list == null) return java.util.Collections.emptyList();
        // The adapter is cast to LoyaltyDetailsAdapter and its items are mapped by type. Any other
        // item type reads as an empty string, so the result keeps one entry per adapter item, in
        // adapter order.
        return ((LoyaltyDetailsAdapter) list.getAdapter()).getItems().stream().map(item ->
                item instanceof LoyaltyDetailsItemHeader ? ((LoyaltyDetailsItemHeader) item).getName()
                        : item instanceof LoyaltyDetailsItemMenuEntry ? ((LoyaltyDetailsItemMenuEntry) item).getMenuEntryLabel()
                        : item instanceof LoyaltyDetailsItemButton ? ((LoyaltyDetailsItemButton) item).getLabel() : "")
                .collect(Collectors.toList());
    }

    /** Taps the loyalty menu's entry and returns the page it opens. */
    static Fragment open(MainActivity main, int entry, Class<? extends Fragment> page) throws Exception {
        tap(main, entry);
        Fragment[] shown = new Fragment[1];
        // The assignment runs on every poll and records whatever fills the content frame. The
        // fragment returned is therefore the one that passed the isInstance check, and an earlier
        // page still in the frame keeps the wait going.
        waitFor(() -> page.isInstance(shown[0] = main.getSupportFragmentManager().findFragmentById(R.id.activity_main_content_frame)));
        return shown[0];
    }

    /** Taps the loyalty menu's entry. */
    public static void tap(MainActivity main, int entry) throws Exception {
        // The entry is on the loyalty screen's list, which may have to scroll to show it.
        waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.main_list);
            // RecyclerView binds rows only as they come into view, so an entry below the fold has
            // no view until enough scrolling. The list scrolls 200 pixels per poll, and only while
            // the entry is still missing.
            if (list != null && main.findViewById(entry) == null) list.scrollBy(0, 200);
            return main.findViewById(entry) != null;
        });
        main.findViewById(entry).performClick();
    }
}
