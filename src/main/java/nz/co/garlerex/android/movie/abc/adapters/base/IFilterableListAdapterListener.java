/*
 * Has one abstract method, so a lambda can be passed to setListener.
 */
package nz.co.garlerex.android.movie.abc.adapters.base;

import java.util.List;

/**
 * Told when a filterable adapter has finished sorting and filtering: the full list and the list
 * shown.
 */
public interface IFilterableListAdapterListener<T>
{
    void onListPreparationFinished(List<T> items, List<T> filteredItems);
}
