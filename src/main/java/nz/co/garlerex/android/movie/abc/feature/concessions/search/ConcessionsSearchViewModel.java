/*
 * Exposes a single public final list, so the search screen and its adapter always work on the same
 * instance and the reference itself never changes.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.search;

import nz.co.garlerex.android.movie.abc.observables.ObservableArrayList;

/**
 * The rows of a concession search: the search screen fills them, its adapter lists them.
 */
public class ConcessionsSearchViewModel {
    public final ObservableArrayList<ConcessionSearchResult> searchResultRows = new ObservableArrayList<>();
}
