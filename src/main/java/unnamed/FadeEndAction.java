/*
 * fade true means fading in, so this action acts only on a fade out. It hides the view with GONE,
 * which also takes it out of the layout. Its arguments run fade, affectVisibility, view, unlike
 * FadeStartAction.
 */
package unnamed;

import android.view.View;

/**
 * Runs as a fade ends: a view that has faded out is hidden, when the fade may change its
 * visibility.
 */
public final class FadeEndAction implements Runnable {
    private final boolean fade;
    private final boolean affectVisibility;
    private final View view;

    public FadeEndAction(boolean fade, boolean affectVisibility, View view) {
        this.fade = fade;
        this.affectVisibility = affectVisibility;
        this.view = view;
    }

    @Override
    public void run() {
        if (!fade && affectVisibility) {
            view.setVisibility(View.GONE);
        }
    }
}
