/*
 * Data-binding adapter that passes bound items, an optional Comparator and optional Guava
 * predicates to the RecyclerView's adapter, if that adapter is an IFilterableListAdapter.
 */
package nz.co.garlerex.android.movie.abc.binding;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Predicate;

import java.util.Comparator;
import java.util.List;

import nz.co.garlerex.android.movie.abc.adapters.base.IFilterableListAdapter;

/**
 * Hands bound items, with their sorting and filters, to a RecyclerView's filterable adapter.
 */
public class RecyclerViewBindings {

    /**
     * With requireAll false, sorting and filters may arrive as null and are passed on as they are.
     */
    @SuppressWarnings("unchecked")
    @BindingAdapter(value = {"items", "sorting", "filters"}, requireAll = false)
    public static <T> void setItems(RecyclerView recyclerView, List<T> items, Comparator<T> sorting,
                                    List<Predicate<T>> filters) {
        // Items bound before the adapter is set are dropped, as the adapter is set up first.
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // A null adapter or any other adapter type is skipped silently. The cast to T is
        // unchecked, so wrong element types only fail inside the adapter.
        if (adapter instanceof IFilterableListAdapter) {
            ((IFilterableListAdapter<T>) adapter).setItems(items, sorting, filters);
        }
    }
}
