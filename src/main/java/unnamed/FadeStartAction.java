/*
 * Pairs with FadeEndAction: fade true is a fade in, and the view must be VISIBLE before the fade
 * starts for the animation to show. A fade out leaves visibility alone here. The arguments start
 * with the view.
 */
package unnamed;

import android.view.View;

/**
 * Runs as a fade begins: a view fading in is made visible first, when the fade may change its
 * visibility.
 */
public final class FadeStartAction implements Runnable {
    private final View view;
    private final boolean fade;
    private final boolean affectVisibility;

    public FadeStartAction(View view, boolean fade, boolean affectVisibility) {
        this.view = view;
        this.fade = fade;
        this.affectVisibility = affectVisibility;
    }

    @Override
    public void run() {
        if (fade && affectVisibility) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
