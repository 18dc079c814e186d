/*
 * Rejects cinemas whose id appears in a fixed exclusion list and accepts all others.
 */
package nz.co.garlerex.android.movie.abc.predicates;

import nz.co.garlerex.android.movie.abc.models.Cinema;

import com.google.common.base.Predicate;
import unnamed.StringUtils2;

public class CinemaNotExcludedPredicate implements Predicate<Cinema> {

	private String[] excludedIds;

	public CinemaNotExcludedPredicate(String[] excludedIds) {
		if(excludedIds == null){
			throw new IllegalArgumentException("Excluded IDs must be supplied");
		}
		this.excludedIds = excludedIds;
		// A list holding just one blank entry counts as no exclusions, so every cinema passes.
		if(this.excludedIds.length == 1 && StringUtils2.isBlank(excludedIds[0])){
			this.excludedIds = new String[]{};
		}
	}

	@Override
	public boolean apply(Cinema cinema) {
		if(excludedIds.length == 0){
			return true;
		}
		for(String excludedId : excludedIds){
			// Exact, case-sensitive comparison against the cinema id.
			if(excludedId.equals(cinema.getId())){
				return false;
			}
		}
		return true;
	}
}
