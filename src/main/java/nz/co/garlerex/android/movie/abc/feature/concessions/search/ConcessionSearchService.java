/*
 * Builds the display models for concession search and produces the search results. A search
 * fetches the current cinema's concession tabs through ConcessionsService and maps them into tab
 * items using the order state. It keeps each item whose searchable places contain the search
 * manager's text and tags it with its tab's title. The list is delivered through a jdeferred
 * promise. The two build methods run as adapter rows bind, and the row model takes its quantity
 * from SelectedConcessions.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.search;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.appservice.ConcessionsService;
import nz.co.garlerex.android.movie.abc.appservice.IContextProvider;
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService;
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionItemWithQuantity;
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionTabItem;
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionTabItemMapper;
import nz.co.garlerex.android.movie.abc.feature.concessions.PurchasableConcession;
import nz.co.garlerex.android.movie.abc.feature.concessions.SelectedConcessions;
import nz.co.garlerex.android.movie.abc.feature.loyalty.NumberFormatHelper;
import nz.co.garlerex.android.movie.abc.formatting.CurrencyDisplayFormatter;
import nz.co.garlerex.android.movie.abc.search.ISearchManager;
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrlHelper;
import nz.co.garlerex.android.movie.abc.service.tasks.TaskSuccessState;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

import com.google.inject.Inject;

public class ConcessionSearchService implements IConcessionSearchService {

	private final OrderState orderState;
	private final ISearchManager searchManager;
	private final ConcessionsService concessionsService;
	private final SelectedConcessions selectedConcessions;
	private final CurrencyDisplayFormatter currencyDisplayFormatting;
	private final CdnUrlHelper cdnUrlFactory;
	private final IContextProvider contextProvider;
	private final StringResources stringResources;
	private final LoyaltyService loyaltyService;
	private final NumberFormatHelper numberFormatHelper;
	private final ConcessionTabItemMapper concessionTabItemMapper;

	@Inject
	public ConcessionSearchService(OrderState orderState,
	                               ISearchManager searchManager,
	                               ConcessionsService concessionsService,
	                               SelectedConcessions selectedConcessions,
	                               CurrencyDisplayFormatter currencyDisplayFormatting,
	                               CdnUrlHelper cdnUrlFactory,
	                               IContextProvider contextProvider,
	                               StringResources stringResources,
	                               LoyaltyService loyaltyService,
	                               NumberFormatHelper numberFormatHelper,
	                               ConcessionTabItemMapper concessionTabItemMapper) {

		this.orderState = orderState;
		this.searchManager = searchManager;
		this.concessionsService = concessionsService;
		this.selectedConcessions = selectedConcessions;
		this.currencyDisplayFormatting = currencyDisplayFormatting;
		this.cdnUrlFactory = cdnUrlFactory;
		this.contextProvider = contextProvider;
		this.stringResources = stringResources;
		this.loyaltyService = loyaltyService;
		this.numberFormatHelper = numberFormatHelper;
		this.concessionTabItemMapper = concessionTabItemMapper;
	}

	@Override
	public ConcessionSearchResultHeaderModel buildConcessionSearchResultHeaderModel(@NonNull String headerText) {
		return new ConcessionSearchResultHeaderModel(headerText);
	}

	@Override
	public ConcessionSearchResultModel buildConcessionSearchResultModel(@NonNull ConcessionItemWithQuantity concessionItemWithQuantity) {
		final PurchasableConcession concessionItem = concessionItemWithQuantity.concessionItem;
		// The quantity shown is the badge count held by SelectedConcessions for this concession,
		// not a quantity taken from the ConcessionItemWithQuantity.
		final int itemQuantity = selectedConcessions.getBadgeCount(concessionItem);

		Resources resources = contextProvider.getApplicationContext().getResources();
		// The width and height dimensions are in pixels and are truncated to int for the CDN image
		// size.
		final String imageUrl = cdnUrlFactory.createUrlForConcessionImage(concessionItem)
				.setSize((int)resources.getDimension(R.dimen.concession_result_image_width),
						(int)resources.getDimension(R.dimen.concession_result_image_height)).toString();

		return new ConcessionSearchResultModel(itemQuantity, imageUrl, concessionItem,
				stringResources, numberFormatHelper, loyaltyService, currencyDisplayFormatting,
				orderState);
	}

	/**
	 * The promise resolves when the tab fetch succeeds and is rejected when it fails; progress is
	 * not forwarded.
	 */
	@Override
	public Promise<List<ConcessionSearchResult>, VolleyError, TaskSuccessState> getConcessionSearchResultsPromise() {

		final DeferredObject<List<ConcessionSearchResult>, VolleyError, TaskSuccessState> deferred = new DeferredObject();
		// The search text is read once at call time, so text typed while the fetch is in flight
		// does not change this result.
		final String searchText = searchManager.getSearchText();

		// Only done and fail are wired. A failure that is not already a VolleyError is wrapped in
		// a new VolleyError whose message is String.valueOf the error.
		concessionsService.getConcessionTabsForCinemaPromise(orderState.getCinemaId(), true)
				.done(concessionTaskResult -> {

					// Tab mapping
					final List<ConcessionTabItem> tabItems = concessionTabItemMapper.buildTabItems(concessionTaskResult, orderState);

					// Search results
					final List<ConcessionSearchResult> searchResultRows = new ArrayList<>();
					// Rows come out grouped by tab in tab order, then in item order. An item
					// listed under two tabs can appear twice, once under each title.
					for (ConcessionTabItem tabItem : tabItems) {
						// The raw item list is cast element by element, so an entry that is not a
						// ConcessionItemWithQuantity throws ClassCastException here.
						for (ConcessionItemWithQuantity itemWithQuantity : (List<ConcessionItemWithQuantity>) tabItem.getItems()) {
							if (shouldIncludeItem(searchText, itemWithQuantity.concessionItem.getSearchablePlaces())) {
								searchResultRows.add(new ConcessionSearchResult(tabItem.getTitle(), itemWithQuantity));
							}
						}
					}
					// An empty list also resolves, so finding no matches is not a failure.
					deferred.resolve(searchResultRows);
				})
				.fail(error -> deferred.reject(error instanceof VolleyError
						? (VolleyError) error : new VolleyError(String.valueOf(error))));

		// The promise is returned before the fetch completes.
		return deferred.promise();
	}

	/**
	 * A case-insensitive substring test: "Cola" matches the place "Coca-Cola Zero", because
	 * "coca-cola zero" contains "cola". Empty search text matches any item with at least one
	 * place, and an item with no places is never included.
	 */
	private boolean shouldIncludeItem(@NonNull String searchText, @NonNull List<String> searchablePlaces) {

		for (String searchablePlace : searchablePlaces) {
			if (searchablePlace.toLowerCase().contains(searchText.toLowerCase())) {
				return true;
			}
		}
		return false;
	}
}
