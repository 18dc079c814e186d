/*
 * Lets a view such as a button bar follow vertical scrolling of its coordinator's content. While
 * content scrolls, the view is moved down by the scroll distance until it is fully hidden, and up
 * again as content scrolls back. When the scroll stops, it snaps to fully shown or fully hidden
 * based on the last scroll direction.
 */
package nz.co.garlerex.android.movie.abc.behaviors;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ScrollFloatingButtonBarBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * Direction of the last non-zero scroll step; starts true so the first stop with no movement
     * keeps the view shown.
     */
    private boolean isShowing = true;

    @Override
    public void onNestedPreScroll(@NonNull final CoordinatorLayout coordinatorLayout,
                                  @NonNull final View child,
                                  @NonNull final View target,
                                  final int dx,
                                  final int dy,
                                  @NonNull final int[] consumed,
                                  final int type) {
        // A zero dy leaves the previous direction in place.
        if (dy > 0) isShowing = false;
        else if (dy < 0) isShowing = true;

        // Clamped to the range 0 to the view height. For example, with height 120, translation 100
        // and dy 50, the sum 150 is clamped to 120. The consumed array is left untouched, so the
        // content still scrolls by the full amount.
        final float yTranslate = child.getTranslationY() + dy;
        child.setTranslationY(Math.max(0, Math.min(child.getHeight(), yTranslate)));
    }

    @Override
    public void onStopNestedScroll(@NonNull final CoordinatorLayout coordinatorLayout,
                                   @NonNull final View child,
                                   @NonNull final View target,
                                   final int type) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
        // Completes the slide started during the drag, so the view never rests partly hidden.
        if (isShowing) child.animate().translationY(0f);
        else child.animate().translationY(child.getHeight());
    }

    @Override
    public boolean onStartNestedScroll(@NonNull final CoordinatorLayout coordinatorLayout,
                                       @NonNull final View child,
                                       @NonNull final View directTargetChild,
                                       @NonNull final View target,
                                       final int axes,
                                       final int type) {
        // Accepts every nested scroll of any axis or type; only dy is used, so horizontal movement
        // has no effect.
        return true;
    }
}
