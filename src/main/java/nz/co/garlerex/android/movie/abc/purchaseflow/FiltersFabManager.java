/*
 * Drives a floating filter button for the current fragment. A fragment implementing
 * IFilterableActions gets the button wired to its click listener and this object registered as its
 * filters-ready listener. Any other fragment hides the button. The button stays hidden while
 * filters are not ready, and onFiltersReadyEvent shows it again.
 */
package nz.co.garlerex.android.movie.abc.purchaseflow;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nz.co.garlerex.android.movie.abc.behaviors.ScrollAwareFABBehavior;
import nz.co.garlerex.android.movie.abc.feature.filter.FilterActivity;
import nz.co.garlerex.android.movie.abc.interfaces.IFilterableActions;

public class FiltersFabManager implements IFiltersFabManager, IFilterableActions.IFiltersReadyListener {
    private final FloatingActionButton floatingActionButton;

    public FiltersFabManager(@NonNull FloatingActionButton fab) {
        this.floatingActionButton = fab;
    }

    @Override
    public boolean initializeFilterableFragment(final Fragment fragment) {
        boolean fragmentIsFilterable = false;
        if (fragment instanceof IFilterableActions) {
            fragmentIsFilterable = true;
            IFilterableActions filterable = (IFilterableActions) fragment;
            filterable.setFiltersReadyListener(this);
            floatingActionButton.setVisibility(View.VISIBLE);
            floatingActionButton.setOnClickListener(filterable.getOnClickListenerForFab());
            resetScrolledFab();
            // Overrides the earlier VISIBLE when filters are not ready yet. The button comes back
            // when the fragment calls onFiltersReadyEvent on this listener.
            if (!FilterActivity.isFilterReady()) {
                floatingActionButton.setVisibility(View.GONE);
            }
        } else {
            floatingActionButton.setVisibility(View.GONE);
        }
        return fragmentIsFilterable;
    }

    @Override
    public void hide() {
        floatingActionButton.hide();
    }

    @Override
    public void onFiltersReadyEvent() {
        floatingActionButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void show() {
        floatingActionButton.show();
    }

    public void resetScrolledFab() {
        // Requires the button's layout params to be CoordinatorLayout params that carry a
        // ScrollAwareFABBehavior. Otherwise the casts or the resetFab call fail at runtime.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)
                floatingActionButton.getLayoutParams();
        ((ScrollAwareFABBehavior) params.getBehavior()).resetFab(floatingActionButton);
    }
}
