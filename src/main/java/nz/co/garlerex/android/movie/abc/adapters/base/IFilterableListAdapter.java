/*
 * Contract for adapters that keep a raw list, an optional comparator and optional predicates. Each
 * can be set alone or together, and a listener hears the result.
 */
package nz.co.garlerex.android.movie.abc.adapters.base;

import androidx.annotation.Nullable;

import com.google.common.base.Predicate;

import java.util.Comparator;
import java.util.List;

/**
 * A list adapter whose items are sorted and filtered before they are shown.
 */
public interface IFilterableListAdapter<T>
{
    void setItems(@Nullable List<T> items, @Nullable Comparator<T> sortingComparator, @Nullable List<Predicate<T>> filters);

    void setListener(@Nullable IFilterableListAdapterListener<T> listener);

    void setItems(@Nullable List<T> items);

    void setSorting(@Nullable Comparator<T> sorting);

    void setFilters(@Nullable List<Predicate<T>> filters);

    void setSortingAndFilters(@Nullable Comparator<T> sorting, @Nullable List<Predicate<T>> filters);
}
