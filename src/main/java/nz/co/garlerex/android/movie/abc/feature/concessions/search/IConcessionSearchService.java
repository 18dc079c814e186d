/*
 * The contract for concession search: building the header and row models the result adapter binds,
 * and fetching results as a promise that resolves with the matching rows or rejects with a
 * VolleyError.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.search;

import androidx.annotation.NonNull;

import com.android.volley.VolleyError;

import java.util.List;

import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionItemWithQuantity;
import nz.co.garlerex.android.movie.abc.service.tasks.TaskSuccessState;

import org.jdeferred.Promise;

public interface IConcessionSearchService {

	ConcessionSearchResultHeaderModel buildConcessionSearchResultHeaderModel(@NonNull String headerText);

	ConcessionSearchResultModel buildConcessionSearchResultModel(@NonNull ConcessionItemWithQuantity concessionItemWithQuantity);

	Promise<List<ConcessionSearchResult>, VolleyError, TaskSuccessState> getConcessionSearchResultsPromise();
}
