/*
 * Data-binding adapter for the "entries" and "layout" attributes on any ViewGroup. setEntries
 * swaps the list listener kept on the view and rebuilds the rows. bindRows inflates one bound row
 * per entry, and EntriesListener reruns bindRows on any change to an observable list, so the group
 * always mirrors the whole list.
 */
package nz.co.garlerex.android.movie.abc.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ListenerUtil;

import java.util.List;

import nz.co.garlerex.android.movie.abc.BR;
import nz.co.garlerex.android.movie.abc.R;

/**
 * Fills a view group with one bound row per list entry: each row is the given layout with the
 * entry as its viewModel. An observable list keeps the rows in step as it changes.
 */
public class ListBindingAdapters {

    @SuppressWarnings("unchecked")
    @androidx.databinding.BindingAdapter({"entries", "layout"})
    public static <T> void setEntries(ViewGroup viewGroup, List<T> oldEntries, int oldLayoutId,
                                      List<T> newEntries, int newLayoutId) {
        // Data binding passes the old values before the new ones. The same list and layout do
        // nothing, so in-place edits to a plain, non-observable list are not shown until another
        // list is bound.
        if (oldEntries == newEntries && oldLayoutId == newLayoutId) {
            return;
        }
        EntriesListener listener = new EntriesListener(viewGroup, newLayoutId);
        // The view keeps one listener under this tag: the new one, or none when the new list is
        // not observable. The listener it held before is returned so it can be detached from the
        // old list, which would otherwise keep rebuilding this group.
        EntriesListener old = ListenerUtil.trackListener(viewGroup,
                newEntries instanceof ObservableList ? listener : null, R.id.list_binding_entries_listener);
        if (old != null && oldEntries instanceof ObservableList) {
            ((ObservableList) oldEntries).removeOnListChangedCallback(old);
        }
        if (newEntries instanceof ObservableList) {
            ((ObservableList) newEntries).addOnListChangedCallback(listener);
        }
        bindRows(viewGroup, newLayoutId, newEntries);
    }

    private static void bindRows(ViewGroup viewGroup, int layoutId, List<?> entries) {
        viewGroup.removeAllViews();
        // Children are removed first, so a null list or a layout id of 0 leaves the group empty.
        if (entries == null || layoutId == 0) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        for (Object entry : entries) {
            // Each row is attached to the group as it is inflated. executePendingBindings then
            // binds it at once instead of on the next frame.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, viewGroup, true);
            if (binding != null) {
                binding.setVariable(BR.viewModel, entry);
                binding.executePendingBindings();
            }
        }
    }

    /**
     * Every callback rebuilds all rows: inserting one entry into a list of 20 removes 20 rows and
     * inflates 21.
     */
    private static class EntriesListener extends ObservableList.OnListChangedCallback<ObservableList<Object>> {
        private final ViewGroup viewGroup;
        private final int layoutId;

        EntriesListener(ViewGroup viewGroup, int layoutId) {
            this.viewGroup = viewGroup;
            this.layoutId = layoutId;
        }

        @Override
        public void onChanged(ObservableList<Object> sender) {
            bindRows(viewGroup, layoutId, sender);
        }

        @Override
        public void onItemRangeChanged(ObservableList<Object> sender, int positionStart, int itemCount) {
            bindRows(viewGroup, layoutId, sender);
        }

        @Override
        public void onItemRangeInserted(ObservableList<Object> sender, int positionStart, int itemCount) {
            bindRows(viewGroup, layoutId, sender);
        }

        @Override
        public void onItemRangeMoved(ObservableList<Object> sender, int fromPosition, int toPosition, int itemCount) {
            bindRows(viewGroup, layoutId, sender);
        }

        @Override
        public void onItemRangeRemoved(ObservableList<Object> sender, int positionStart, int itemCount) {
            bindRows(viewGroup, layoutId, sender);
        }
    }
}
