/*
 * Offers search suggestions for concessions at the order's cinema. It reads the tabs synchronously
 * from ConcessionsRepository for the order's cinema and operator, then flattens them to
 * purchasable concessions through ConcessionUtils. It emits a SUGGESTION item for each concession
 * whose suggestion index matches the text and which the ConcessionPredicate accepts.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.search;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionTab;
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionUtils;
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionsRepository;
import nz.co.garlerex.android.movie.abc.feature.concessions.PurchasableConcession;
import nz.co.garlerex.android.movie.abc.feature.concessions.predicates.ConcessionPredicate;
import nz.co.garlerex.android.movie.abc.search.searchview.SearchItem;

import com.google.inject.Inject;

public class ConcessionSearchSuggestionService implements ISearchSuggestionService {

	public static final int SEARCH_TEXT_LIMIT = 3;

	private final ConcessionsRepository concessionsRepository;
	private final OrderState orderState;
	private final ConcessionPredicate concessionPredicate;

	@Inject
	public ConcessionSearchSuggestionService(ConcessionsRepository concessionsRepository, OrderState orderState) {
		this.concessionsRepository = concessionsRepository;
		this.orderState = orderState;
		// Taken from the global injector rather than from the constructor's parameters.
		concessionPredicate = Injection.getInjector().getInstance(ConcessionPredicate.class);
	}

	@Nullable
	@Override
	public List<SearchItem> getSuggestions(String text) {

		List<SearchItem> suggestions = new ArrayList<>();

		List<ConcessionTab> concessionTabs = concessionsRepository.getConcessionTabsForCinemaSync(orderState.getCinemaId(), orderState.getCurrentCinemaOperator());
		if (concessionTabs == null) {
			// Null means the repository returned no tabs, while an empty list means tabs existed
			// but nothing matched.
			return null;
		}
		List<PurchasableConcession> concessionList = ConcessionUtils.INSTANCE.mapPurchasableConcessionList(concessionTabs);

		final int size = concessionList.size();
		for (int i = 0; i < size; i++) {
			PurchasableConcession concession = concessionList.get(i);
			boolean matchFound = concession.getSearchSuggestionIndex().isMatch(text)
					&& concessionPredicate.apply(concession);
			if (matchFound) {
				// The last flag is true only for the final concession in the flattened list, so if
				// that concession does not match, no suggestion carries it.
				suggestions.add(new SearchItem(SearchItem.Type.SUGGESTION, concession.getSearchSuggestionIndex().getIndex(), i == size-1, text));
			}
		}

		return suggestions;
	}
}
