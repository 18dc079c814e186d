/*
 * Forwards change callbacks from a data-binding observable list to a RecyclerView adapter. Each
 * list event becomes the matching adapter notification, so changed ranges are updated in place
 * instead of redrawing every row. Register an instance on the list together with the adapter it
 * drives; the adapter is its only state.
 */
package nz.co.garlerex.android.movie.abc.observables;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This class handles list change notifications for the adapter.
 */
@Deprecated
public class ListChangerForRecyclerViewAdapter<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {
    private final RecyclerView.Adapter adapter;

    public ListChangerForRecyclerViewAdapter(RecyclerView.Adapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onChanged(ObservableList<T> sender) {
        // A whole-list change carries no positions, so the adapter must rebind everything.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
        adapter.notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
        adapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
        // Moves are reported as a full data-set change rather than a per-item move, so every bound
        // row is rebound whatever range moved.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
        adapter.notifyItemRangeRemoved(positionStart, itemCount);
    }
}
