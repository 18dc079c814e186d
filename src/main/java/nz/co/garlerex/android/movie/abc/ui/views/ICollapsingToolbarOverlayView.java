/*
 * Declares contracts only. Implementers receive AppBarLayout offset changes through the inherited
 * listener and expose a toolbar offset and a content height. Size listeners get both the new and
 * the old width and height.
 */
package nz.co.garlerex.android.movie.abc.ui.views;

import com.google.android.material.appbar.AppBarLayout;

/**
 * A view laid over the collapsing toolbar's image, which follows the toolbar's offset.
 */
public interface ICollapsingToolbarOverlayView extends AppBarLayout.OnOffsetChangedListener {

    /**
     * Told when the overlay's content changes size, so the toolbar can resize to fit.
     */
    interface IOnSizeChangedListener {
        void onSizeChanged(int width, int height, int oldWidth, int oldHeight);
    }

    int getCollapsingToolbarOffset();

    int getDetailContentContainerHeight();
}
