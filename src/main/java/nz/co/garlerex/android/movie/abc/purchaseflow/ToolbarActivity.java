/*
 * Turns the layout's toolbar view into the support action bar and keeps its title text view and
 * its starting elevation, so the title and the shadow can be changed later. createToolBar must run
 * after the layout is set, since it finds views by id. Before that call, or when the layout has no
 * toolbar view, the shadow methods do nothing and the getters return null. A title set on the
 * activity reaches the title text view through onTitleChanged.
 */
package nz.co.garlerex.android.movie.abc.purchaseflow;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.ui.activities.ForegroundActivity;
import nz.co.garlerex.android.movie.abc.ui.activities.IToolbarManager;

/**
 * An activity whose layout holds a toolbar (id toolbar), used as its action bar; a text view with
 * id toolbar_title in it shows the title.
 */
public abstract class ToolbarActivity extends ForegroundActivity implements IToolbarManager {

    @Nullable
    private Toolbar toolbar;

    @Nullable
    private TextView toolbarTextView;

    /**
     * The toolbar's elevation as first read; showShadow puts it back after hideShadow has set it
     * to zero.
     */
    private float toolbarElevation;

    public void createToolBar(@Nullable Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbarTextView = toolbar.findViewById(R.id.toolbar_title);
            toolbarElevation = ViewCompat.getElevation(toolbar);
        }
    }

    @Override
    public void hideShadow() {
        if (toolbar != null) {
            ViewCompat.setElevation(toolbar, 0f);
        }
    }

    @Override
    public void showShadow() {
        if (toolbar != null) {
            ViewCompat.setElevation(toolbar, toolbarElevation);
        }
    }

    @Nullable
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Nullable
    public TextView getToolbarTextView() {
        return toolbarTextView;
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (toolbarTextView != null) {
            toolbarTextView.setText(title);
        }
    }
}
