/*
 * A callback, handed to each result row's binding, that receives a ConcessionSearchResultModel
 * through onRowTapped.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.search;

public interface ConcessionSearchResultClickListener {
	void onRowTapped(ConcessionSearchResultModel model);
}
