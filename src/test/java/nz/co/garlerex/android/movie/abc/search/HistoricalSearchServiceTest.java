/*
 * Checks HistoricalSearchService over real storage under Robolectric, read back through
 * getMatchingHistoricalSearches for the concession category. Searches come back newest first; text
 * is trimmed, a repeat that differs only in case replaces the older entry, blank text is not kept,
 * and only the latest MAX_SEARCHES remain.
 */
package nz.co.garlerex.android.movie.abc.search;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import nz.co.garlerex.android.movie.abc.appservice.IContextProvider;
import unnamed.SearchCategory;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HistoricalSearchServiceTest {

    private HistoricalSearchService service;

    @Before
    public void setUp() {
        // The provider supplies only the Robolectric application as context; there is never a
        // current activity.
        IContextProvider contextProvider = new IContextProvider() {
            @Override
            public Context getApplicationContext() {
                return RuntimeEnvironment.getApplication();
            }

            @Override
            public Activity getCurrentActivity() {
                return null;
            }
        };
        // The service, provider factory and storage factory are built fresh per test over the same
        // application context.
        service = new HistoricalSearchService(
                new HistoricalSearchProviderFactory(new HistoricalSearchStorageFactory(contextProvider)));
    }

    /**
     * Texts in the order the service returns them; an empty term matches every stored search.
     */
    private List<String> texts(String term) {
        List<String> texts = new ArrayList<>();
        for (HistoricalSearchModel search : service.getMatchingHistoricalSearches(SearchCategory.Concession, term)) {
            texts.add(search.getSearchText());
        }
        return texts;
    }

    @Test
    public void repeatedSearchMovesToTheTopOnce() {
        service.addHistoricalSearch(HistoricalSearchModel.buildConcession("popcorn"));
        service.addHistoricalSearch(HistoricalSearchModel.buildConcession("cola"));
        // " Popcorn " is trimmed, matches "popcorn" ignoring case and replaces it at the top in
        // its new spelling; the blank search is not stored, giving ["Popcorn", "cola"].
        service.addHistoricalSearch(HistoricalSearchModel.buildConcession(" Popcorn "));
        service.addHistoricalSearch(HistoricalSearchModel.buildConcession("  "));

        assertEquals(List.of("Popcorn", "cola"), texts(""));
    }

    @Test
    public void keepsTheLatestSearchesAndMatchesTheTermIgnoringCase() {
        // Adds MAX_SEARCHES + 2 searches; since "item 11" is the newest, MAX_SEARCHES is 10 and
        // items 0 and 1 drop out.
        for (int i = 0; i < HistoricalSearchService.MAX_SEARCHES + 2; i++) {
            service.addHistoricalSearch(HistoricalSearchModel.buildConcession("item " + i));
        }

        List<String> all = texts("");
        assertEquals(HistoricalSearchService.MAX_SEARCHES, all.size());
        assertEquals("item 11", all.get(0));
        // "ITEM 1" matches ignoring case; "item 1" would match too but was dropped by the cap, so
        // only items 11 and 10 come back, newest first.
        assertEquals(List.of("item 11", "item 10"), texts("ITEM 1"));
    }
}
