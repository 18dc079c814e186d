/*
 * Base activity that adds a collapsing toolbar on top of the plain toolbar and passes fragment
 * pause and resume handling to the injected utility object. createCollapsingToolbar must run
 * before the other methods, because the manager field stays null until then and is handed directly
 * to the utility calls.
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
public abstract class CollapsingToolbarActivity extends ToolbarActivity implements
        ICollapsingToolbarManager.ICollapsingToolbarPresenter,
        ICollapsingToolbarManager.ICollapsingToolbarActivity {

    @Inject
    private ICollapsingToolbarUtils collapsingToolbarUtils;

    private ICollapsingToolbarManager collapsingToolbarManager;

    public ICollapsingToolbarManager createCollapsingToolbar(@Nullable Bundle savedInstanceState) {
        // The plain toolbar has to exist first, because its text view is passed to the collapsing
        // layout builder.
        createToolBar(savedInstanceState);

        // The manager is stored so the getter and the pause and resume delegates all reuse the
        // same instance.
        return collapsingToolbarManager = collapsingToolbarUtils.createCollapsingToolbarLayout(
                this, getToolbarTextView(), savedInstanceState);
    }

    @Override
    public ICollapsingToolbarManager getCollapsingToolbarManager() {
        return collapsingToolbarManager;
    }

    @Override
    public boolean handlePauseOnFragment(final Fragment fragment) {
        return collapsingToolbarUtils.handlePauseOnFragment(collapsingToolbarManager, fragment);
    }

    @Override
    public boolean handleResumeOnFragment(final Fragment fragment) {
        return collapsingToolbarUtils.handleResumeOnFragment(collapsingToolbarManager, fragment);
    }
}
