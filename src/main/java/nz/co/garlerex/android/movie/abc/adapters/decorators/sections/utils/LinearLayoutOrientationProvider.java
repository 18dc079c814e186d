/*
 * Reports a RecyclerView's scroll orientation and reverse-layout flag by reading them from its
 * LinearLayoutManager. Both methods check the manager first and fail for any other kind.
 */
package nz.co.garlerex.android.movie.abc.adapters.decorators.sections.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutOrientationProvider implements OrientationProvider {
    /**
     * Throws IllegalStateException for any manager that is not a LinearLayoutManager, a null one
     * included because instanceof is false for null; this guard is what makes the casts below
     * hold.
     */
    private void throwIfNotLinearLayoutManager(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager)) {
            throw new IllegalStateException("StickyListHeadersDecoration can only be used with a LinearLayoutManager.");
        }
    }

    @Override
    public int getOrientation(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        throwIfNotLinearLayoutManager(layoutManager);
        return ((LinearLayoutManager) layoutManager).getOrientation();
    }

    @Override
    public boolean isReverseLayout(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        throwIfNotLinearLayoutManager(layoutManager);
        return ((LinearLayoutManager) layoutManager).getReverseLayout();
    }
}
