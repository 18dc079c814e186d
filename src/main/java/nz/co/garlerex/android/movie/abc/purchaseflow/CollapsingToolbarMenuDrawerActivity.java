/*
 * Menu drawer variant of the collapsing toolbar activity. It builds the collapsing layout, keeps
 * its manager, and hands that manager to the injected utility object for fragment pause and
 * resume. Unlike the plain toolbar variant, it does not create the toolbar itself before reading
 * the toolbar text view.
 */
package nz.co.garlerex.android.movie.abc.purchaseflow;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import nz.co.garlerex.android.movie.abc.feature.collapsingtoolbar.ICollapsingToolbarManager;
import nz.co.garlerex.android.movie.abc.feature.collapsingtoolbar.ICollapsingToolbarUtils;

import com.google.inject.Inject;

/**
 * Simple activity that allows us to interchange a collapsing toolbar object
 * for the collapsing fragment
 */
public abstract class CollapsingToolbarMenuDrawerActivity extends MenuDrawerActivity implements
        ICollapsingToolbarManager.ICollapsingToolbarPresenter,
        ICollapsingToolbarManager.ICollapsingToolbarActivity {

    @Inject
    private ICollapsingToolbarUtils collapsingToolbarUtils;

    private ICollapsingToolbarManager collapsingToolbarManager;

    public ICollapsingToolbarManager createCollapsingToolbarMenuDrawer(
            @Nullable Bundle savedInstanceState) {
        // Until this runs, the manager field is null, so the pause and resume delegates receive
        // null.
        return collapsingToolbarManager = collapsingToolbarUtils.createCollapsingToolbarLayout(this,
                getToolbarTextView(), savedInstanceState);
    }

    @Override
    public ICollapsingToolbarManager getCollapsingToolbarManager() {
        return this.collapsingToolbarManager;
    }

    @Override
    public boolean handlePauseOnFragment(final Fragment fragment) {
        return collapsingToolbarUtils.handlePauseOnFragment(collapsingToolbarManager, fragment);
    }

    @Override
    public boolean handleResumeOnFragment(final Fragment fragment) {
        return collapsingToolbarUtils.handleResumeOnFragment(collapsingToolbarManager, fragment);
    }

    /**
     * Always reports that a toolbar is used, which overrides the answer from the drawer parent.
     */
    @Override
    public boolean getUseToolbar() { return true; }
}
