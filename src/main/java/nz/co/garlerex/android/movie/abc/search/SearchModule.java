/*
 * Guice module that wires the search feature. One SearchManager singleton serves both the
 * ISearchManager and ISearchManagerHost interfaces. The suggestion service, history-suggestion
 * service, historical-search provider and storage factories, and historical-search service are
 * each bound as singletons.
 */
package nz.co.garlerex.android.movie.abc.search;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;
import com.google.inject.name.Names;

import nz.co.garlerex.android.movie.abc.feature.concessions.search.ConcessionSearchHistorySuggestionService;
import nz.co.garlerex.android.movie.abc.feature.concessions.search.ConcessionSearchSuggestionService;
import nz.co.garlerex.android.movie.abc.feature.concessions.search.ISearchHistorySuggestionService;
import nz.co.garlerex.android.movie.abc.feature.concessions.search.ISearchSuggestionService;

public class SearchModule extends AbstractModule {

    public static final String CONCESSION_SEARCH_SUGGESTION = "concession_search_suggestion";

    @Override
    public void configure() {
        // SearchManager is scoped as a singleton, and the next two linked bindings point at it.
        // Injecting either interface therefore yields that same shared instance.
        bind(SearchManager.class).in(Singleton.class);
        bind(ISearchManager.class).to(SearchManager.class);
        bind(ISearchManagerHost.class).to(SearchManager.class);
        // This binding only matches injection points annotated with the name held in
        // CONCESSION_SEARCH_SUGGESTION. An unannotated ISearchSuggestionService has no binding
        // here.
        bind(ISearchSuggestionService.class)
                .annotatedWith(Names.named(CONCESSION_SEARCH_SUGGESTION))
                .to(ConcessionSearchSuggestionService.class)
                .in(Singleton.class);
        bind(ISearchHistorySuggestionService.class).to(ConcessionSearchHistorySuggestionService.class).in(Singleton.class);
        bind(IHistoricalSearchProviderFactory.class).to(HistoricalSearchProviderFactory.class).in(Singleton.class);
        bind(IHistoricalSearchStorageFactory.class).to(HistoricalSearchStorageFactory.class).in(Singleton.class);
        bind(IHistoricalSearchService.class).to(HistoricalSearchService.class).in(Singleton.class);
    }
}
