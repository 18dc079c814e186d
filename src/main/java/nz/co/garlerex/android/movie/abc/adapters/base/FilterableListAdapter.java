/*
 * Keeps a full item list and a filtered view of it for a RecyclerView, sorting and filtering
 * copies of the data on background tasks. Setters replace the items, comparator or predicates and
 * then start a sort. When a sort finishes, its result replaces the full list and a filter pass
 * begins over it. The filter result replaces the visible list and triggers a full refresh plus the
 * listener. Starting a new sort or filter cancels the pending one of the same kind, and row count
 * and positions always refer to the filtered list.
 */
package nz.co.garlerex.android.movie.abc.adapters.base;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedListAdapterCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.jdeferred.DoneCallback;
import org.jdeferred.android.DeferredAsyncTask;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import unnamed.Logger;

/**
 * A RecyclerView adapter that sorts and filters its items in background tasks.
 */
public abstract class FilterableListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements IFilterableListAdapter<T>
{
    private IFilterableListAdapterListener<T> listener;

    private List<T> items = new ArrayList<>();
    private List<T> filteredItems = new ArrayList<>();

    private Predicate<T> filters;
    private Comparator<T> sortingComparator;

    private DeferredAsyncTask<Void, Throwable, List<T>> sortingTask;
    private DeferredAsyncTask<Void, Throwable, List<T>> filteringTask;

    @Override
    public void setItems(@Nullable List<T> items, @Nullable Comparator<T> sortingComparator, @Nullable List<Predicate<T>> filters)
    {
        // The count is logged as zero when items is null, matching how updateItems then leaves the
        // list empty.
        String message = String.format(Locale.ENGLISH, "%s populating with %d", getClass().getSimpleName(),
                Integer.valueOf(items == null ? 0 : items.size()));
        Logger.debug.log(message, new Object[0]);

        updateItems(items);
        updateFilters(filters);

        // updateComparator returns true in every case, so this path always starts a sort, and the
        // filters stored just above are applied when that sort completes.
        if (updateComparator(sortingComparator))
        {
            applySorting();
        }
    }

    @Override
    public void setListener(@Nullable IFilterableListAdapterListener<T> listener)
    {
        this.listener = listener;
    }

    @Override
    public void setItems(@Nullable List<T> items)
    {
        updateItems(items);
        applySorting();
    }

    @Override
    public void setSorting(@Nullable Comparator<T> sorting)
    {
        updateComparator(sorting);
        applySorting();
    }

    @Override
    public void setFilters(@Nullable List<Predicate<T>> filters)
    {
        updateFilters(filters);

        // A running sort applies the filters itself when it finishes
        if (sortingTask == null || sortingTask.isCancelled())
        {
            applyFilters();
        }
    }

    @Override
    public void setSortingAndFilters(@Nullable Comparator<T> sorting, @Nullable List<Predicate<T>> filters)
    {
        // Filters are stored before the sort starts so the filter pass run after sorting picks
        // them up.
        updateFilters(filters);

        updateComparator(sorting);
        applySorting();
    }

    @CallSuper
    public void onListPreparationFinished()
    {
        // A full refresh is used because the filtered list is replaced wholesale rather than
        // updated item by item.
        notifyDataSetChanged();

        if (listener != null)
        {
            // The listener receives the internal lists themselves, whereas the getters below hand
            // out copies.
            listener.onListPreparationFinished(items, filteredItems);
        }
    }

    @Override
    public int getItemCount()
    {
        // Count and positions come from the filtered list, so position 2 means the third item that
        // passed all filters.
        return filteredItems.size();
    }

    public List<T> getNonFilteredItems()
    {
        return new ArrayList<>(items);
    }

    public List<T> getFilteredItems()
    {
        return new ArrayList<>(filteredItems);
    }

    public abstract Class<T> getType();

    public T getItem(int position)
    {
        return filteredItems.get(position);
    }

    /* PRIVATE METHODS */

    private void updateItems(@Nullable List<T> items)
    {
        // The caller's elements are copied into the adapter's own list rather than keeping the
        // caller's list object.
        this.items.clear();

        if (items != null)
        {
            this.items.addAll(items);
        }
    }

    private void updateFilters(@Nullable List<Predicate<T>> filters)
    {
        // A null or empty list clears filtering; with predicates A and B, Predicates.and keeps an
        // item only when both accept it.
        this.filters = null;

        if (filters != null && !filters.isEmpty())
        {
            this.filters = Predicates.and(filters);
        }
    }

    /**
     * @param sorting The comparator to sort with, or null for no sorting.
     * @return Always true.
     */
    private boolean updateComparator(@Nullable Comparator<T> sorting)
    {
        this.sortingComparator = sorting;
        return true;
    }

    private void applySorting()
    {
        // Any pending sort is cancelled before a new one starts, so only one sort task is tracked
        // at a time.
        cancelSortingTask();

        sortingTask = new SortingAsyncTask<>(items, sortingComparator);
        sortingTask.promise().then(new DoneCallback<List<T>>()
        {
            @Override
            public void onDone(List<T> result)
            {
                setItemsInternal(result);
                // Filtering runs on the freshly sorted list and reads the filter field at this
                // moment, so the newest filters apply.
                applyFilters();

                sortingTask = null;
            }
        });

        sortingTask.execute();
    }

    private void applyFilters()
    {
        cancelFilteringTask();

        // The task copies the current list, so the background pass works on a snapshot of it.
        filteringTask = new FilterAsyncTask<>(items, filters);
        filteringTask.promise().done(result ->
        {
            setFilteredItemsInternal(result);
            filteringTask = null;
        });

        filteringTask.execute();
    }

    private void cancelSortingTask()
    {
        if (sortingTask != null)
        {
            sortingTask.cancel(true);
        }

        sortingTask = null;
    }

    private void cancelFilteringTask()
    {
        if (filteringTask != null)
        {
            filteringTask.cancel(true);
        }

        filteringTask = null;
    }

    private void setFilteredItemsInternal(List<T> items)
    {
        filteredItems.clear();
        filteredItems.addAll(items);

        onListPreparationFinished();
    }

    private void setItemsInternal(List<T> items)
    {
        this.items.clear();
        this.items.addAll(items);
    }

    /**
     * Without a comparator, compare returns 0 and every pair counts as equal in order; item
     * identity and contents are both judged by equals.
     */
    public class SortedListCallback extends SortedListAdapterCallback<T>
    {
        public SortedListCallback()
        {
            super(FilterableListAdapter.this);
        }

        @Override
        public int compare(T t1, T t2)
        {
            if (sortingComparator != null)
            {
                return sortingComparator.compare(t1, t2);
            }

            return 0;
        }

        @Override
        public boolean areContentsTheSame(T oldItem, T newItem)
        {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(T item1, T item2)
        {
            return item1.equals(item2);
        }

        @Override
        public void onRemoved(int position, int count)
        {
            super.onRemoved(position, count);
        }
    }

    /* INNER CLASSES */

    public static class SortingAsyncTask<T> extends DeferredAsyncTask<Void, Throwable, List<T>>
    {
        private final List<T> items;
        private final Comparator<T> comparator;

        public SortingAsyncTask(@NonNull List<T> items, @Nullable Comparator<T> comparator)
        {
            // Sorting a private copy keeps the background thread off the adapter's list; the
            // sorted copy is what gets returned.
            this.items = new ArrayList<>(items);
            this.comparator = comparator;
        }

        @Override
        public List<T> doInBackgroundSafe(Void... voids)
        {
            if (comparator != null)
            {
                Collections.sort(items, comparator);
            }

            return items;
        }
    }

    public static class FilterAsyncTask<T> extends DeferredAsyncTask<Void, Throwable, List<T>>
    {
        private final List<T> items;
        private final Predicate<T> filters;

        public FilterAsyncTask(@NonNull List<T> items, @Nullable Predicate<T> filters)
        {
            this.items = new ArrayList<>(items);
            this.filters = filters;
        }

        @Override
        public List<T> doInBackgroundSafe(Void... voids)
        {
            List<T> filteredItems = new ArrayList<>();

            // With no predicate every item passes, so an empty filter list shows the whole list.
            if (filters != null)
            {
                for (T t : items)
                {
                    if (filters.apply(t))
                    {
                        filteredItems.add(t);
                    }
                }
            }
            else
            {
                filteredItems.addAll(items);
            }

            return filteredItems;
        }
    }
}
