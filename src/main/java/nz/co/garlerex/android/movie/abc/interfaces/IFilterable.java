/*
 * Adds a stored FilterState to IFilterableActions: setFilterState records the applied state and
 * getFilterState returns it.
 */
package nz.co.garlerex.android.movie.abc.interfaces;

import nz.co.garlerex.android.movie.abc.models.FilterState;

/**
 * A list that the global filter narrows; it keeps the filter state it last applied.
 */
public interface IFilterable extends IFilterableActions {

    void setFilterState(FilterState filterState);

    FilterState getFilterState();
}
