/*
 * Shows concession search results and drives the search UI for the concession screen. The view is
 * a RecyclerView fed by an adapter over the injected view model, whose rows are replaced whenever
 * the search service's promise completes. While resumed the fragment listens to the event bus and
 * the search manager, so text changes and edit-text clicks show history and suggestions, and
 * submitted text or a tapped suggestion runs a search that records history and analytics and then
 * reloads results. Tapping a row opens a selling-time dialog, a loyalty alert or the
 * add-concession popup, and returning from that popup reopens the search and redraws the list.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.alerts.AlertManager;
import nz.co.garlerex.android.movie.abc.alerts.AlertType;
import nz.co.garlerex.android.movie.abc.analytics.IAnalyticsService;
import nz.co.garlerex.android.movie.abc.analytics.VistaAnalytics_ViewModelExtensionsKt;
import nz.co.garlerex.android.movie.abc.appservice.ConcessionsService;
import nz.co.garlerex.android.movie.abc.appservice.IBusinessCalendar;
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionPopupActivity;
import nz.co.garlerex.android.movie.abc.eventbus.BusInterface;
import nz.co.garlerex.android.movie.abc.eventbus.events.SearchTextChangedEvent;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;
import nz.co.garlerex.android.movie.abc.feature.concessions.PurchasableConcession;
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.IConcessionSearchScreens;
import nz.co.garlerex.android.movie.abc.feature.concessions.sellinglimits.SellingTimeDialog;
import nz.co.garlerex.android.movie.abc.search.HistoricalSearchModel;
import nz.co.garlerex.android.movie.abc.search.IHistoricalSearchService;
import nz.co.garlerex.android.movie.abc.search.ISearchCallbacks;
import nz.co.garlerex.android.movie.abc.search.ISearchManager;
import nz.co.garlerex.android.movie.abc.search.searchview.SearchItem;
import nz.co.garlerex.android.movie.abc.ui.fragments.VistaFragment;
import nz.co.garlerex.android.movie.abc.utils.KeyboardUtils;

import com.google.inject.Inject;
import unnamed.Logger;
import com.google.inject.name.Named;
import com.squareup.otto.Subscribe;

public class ConcessionSearchFragment extends VistaFragment implements ISearchCallbacks, ConcessionSearchResultClickListener {

    /**
     * Short delay before opening the add popup, giving the keyboard hidden in onRowTapped time to
     * close first.
     */
    private static final int POST_DELAYED_TIME_IN_MILLIS = 50;

    @Inject
    private ISearchManager searchManager;

    @Inject
    private IConcessionSearchService concessionSearchService;

    @Inject
    private ConcessionsService concessionsService;

    @Inject
    private ConcessionsSearchViewModel viewModel;

    @Inject
    @Named("concession_search_suggestion")
    private ISearchSuggestionService searchSuggestionService;

    @Inject
    private ISearchHistorySuggestionService concessionSearchHistorySuggestionService;

    @Inject
    private IHistoricalSearchService historicalSearchService;

    @Inject
    private LoyaltyService loyaltyService;

    @Inject
    public IAnalyticsService analyticsService;

    @Inject
    private BusInterface bus;

    @Inject
    private IBusinessCalendar businessCalendar;

    @Inject
    private StringResources stringResources;

    @Inject
    private AlertManager alertManager;

    private ConcessionSearchResultAdapter concessionSearchResultAdapter;

    private IConcessionSearchScreens concessionSearchScreens;

    public static final int DEFAULT_VALUE = 0;

    public ConcessionSearchFragment() {
        // Injection happens at construction, so every injected service is available before
        // onCreateView and onResume.
        Injection.getInjector().injectMembers(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_concession_search, container, false);

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        ViewGroup emptyListContainer = view.findViewById(R.id.list_empty_container);

        // The adapter shares the injected view model, whose searchResultRows are replaced in
        // onSearchResultsLoaded.
        concessionSearchResultAdapter = new ConcessionSearchResultAdapter(getContext(), emptyListContainer, viewModel, this);
        recyclerView.setAdapter(concessionSearchResultAdapter);

        return view;
    }

    @Override
    public void onEditTextClick() {
        showHistoricalAndSuggestionItems();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the register and setListener calls in onResume, so the fragment receives no
        // bus events or search callbacks while paused.
        bus.unregister(this);
        searchManager.removeAllListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        bus.register(this);
        // Results are reloaded on every resume, not only on the first one.
        loadSearchResults();
        searchManager.setListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // returning from adding a concession
        if (requestCode == 2001) {
            searchManager.openAnimating();
            concessionSearchResultAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onRowTapped(ConcessionSearchResultModel concessionSearchResultModel) {
        KeyboardUtils.hideKeyboard(this);
        // Checks run in order: a selling-time restriction wins, then availability, then the
        // loyalty rule; a row that is neither restricted nor available does nothing.
        if (concessionSearchResultModel.isConcessionRestricted().get()) {
            PurchasableConcession concession = concessionSearchResultModel.getConcession();
            SellingTimeDialog.Companion.show(getChildFragmentManager(), concession.getDescription(), concession.availabilityByDays(businessCalendar, stringResources));
        } else if (concessionSearchResultModel.isConcessionAvailable().get()) {
            if (concessionSearchResultModel.getConcession().isRestrictToLoyalty() && !loyaltyService.isMemberLoggedIn()) {
                alertManager.showAlertDialog(getContext(), AlertType.BUCKET_A, R.string.concession_loyalty_restricted_item_message);
            } else {
                // The popup opens 50 ms later on a Handler created on the calling thread, after
                // the keyboard has been hidden.
                new Handler().postDelayed(() -> ConcessionPopupActivity.Companion.startForAdding(
                        concessionSearchResultModel.getConcession(), this, 2001), POST_DELAYED_TIME_IN_MILLIS);
            }
        }
    }


    /**
     * Load Search results from search service
     */
    private void loadSearchResults() {
        // Failures are logged and leave the current rows unchanged.
        concessionSearchService.getConcessionSearchResultsPromise()
                .done(this::onSearchResultsLoaded)
                .fail(error -> Logger.e(error));
    }

    /**
     * setAll swaps the whole row list, so a new result set never mixes with the previous one.
     */
    public void onSearchResultsLoaded(List<ConcessionSearchResult> concessionSearchResultModels) {
        Logger.debug.log("loadSearchResults --> onDone");
        viewModel.searchResultRows.setAll(concessionSearchResultModels);
    }

    @Override
    public void onSearchItemClick(SearchItem searchItem) {
        // The item text is converted to a plain String before it is logged and searched.
        String searchItemText = searchItem.getText().toString();
        Logger.debug.log("onSearchItemClick --> searchItemText: %s", searchItemText);
        performSearch(searchItemText);
    }

    @Override
    public void onUserSearchSubmitted(String userSearch) {
        Logger.debug.log("onUserSearchSubmitted --> userSearch: %s", userSearch);
        performSearch(userSearch);
    }

    /**
     * Show historical and suggestion items
     */
    private void showHistoricalAndSuggestionItems() {
        //Show suggestions and historical search items
        searchManager.showHistoricalAndSuggestionItems(
                concessionSearchHistorySuggestionService,
                historicalSearchService);
    }

    @Override
    public void onSearchOpen() {

    }

    @Override
    public void onSearchClosed() {
        // setConcessionSearchScreens must have been called before the search closes, or this call
        // fails on a null field.
        concessionSearchScreens.showConcessionGrid();
    }

    /**
     * Set concession search screens
     */
    public void setConcessionSearchScreens(IConcessionSearchScreens concessionSearchScreens) {
        this.concessionSearchScreens = concessionSearchScreens;
    }

    /**
     * Perform a search using search term
     */
    private void performSearch(String searchTerm) {
        //Update searchManager search term
        searchManager.setSearchText(searchTerm);
        //Hide history and suggestion items
        searchManager.hideHistoricalAndSuggestionItems();
        //Add historical search item
        historicalSearchService.addHistoricalSearch(HistoricalSearchModel.buildConcession(searchTerm));
        //Report analytics
        VistaAnalytics_ViewModelExtensionsKt.trackConcessionSearch(this);
        //Load search results
        loadSearchResults();
    }

    @Subscribe
    public void onSearchTextChangedEvent(SearchTextChangedEvent event) {
        // Each text change through the bus re-shows history and suggestions, the same way a click
        // on the edit text does.
        showHistoricalAndSuggestionItems();
    }
}
