package nz.co.garlerex.android.movie.abc.behaviors;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

/**
 * Hides the button while scrolling down and moves it up above any overlapping snackbar.
 */
public class ScrollAwareFABBehavior extends FloatingActionButton.Behavior {

    private ObjectAnimator mAnimator;
    private int mViewHeight;


    /**
     * This two-argument constructor lets the behavior be created from a layout attribute, which is
     * why it looks unused.
     */
    @SuppressWarnings("unused")
    public ScrollAwareFABBehavior(Context context, AttributeSet attrs) {
        super();
    }

    /**
     * A new animation only starts when none is running, so targets requested mid-animation are
     * dropped rather than interrupting it.
     */
    private void animate(View child, int targetY) {
        if (mAnimator == null || !mAnimator.isRunning()) {
            mAnimator = ObjectAnimator.ofFloat(child, View.TRANSLATION_Y, targetY);
            mAnimator.start();
        }
    }

    /**
     * @param parent the parent CoordinatorLayout to search for.  There should only be one SnackbarLayout but not guaranteed.
     * @param fab    the floating action button
     * @return the minimum y to move the button above the SnackbarLayout(s).
     */
    private static int getFabTranslationYForSnackbar(CoordinatorLayout parent, FloatingActionButton fab) {
        int minOffset = 0;
        List<View> dependencies = parent.getDependencies(fab);
        for (int i = 0, sz = dependencies.size(); i < sz; i++) {
            View view = dependencies.get(i);
            if (view instanceof Snackbar.SnackbarLayout && parent.doViewsOverlap(fab, view)) {
                // A snackbar 48 high with no translation gives 0 - 48 = -48, moving the button up
                // by 48.
                minOffset = (int) Math.min(minOffset, ViewCompat.getTranslationY(view) - view.getHeight());
            }
        }

        return minOffset;
    }


    public void resetFab(FloatingActionButton fab) {
        animate(fab, 0);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, FloatingActionButton child, int layoutDirection) {
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        // Includes the bottom margin so that translating by this amount moves the button fully off
        // the bottom edge.
        mViewHeight = child.getHeight() + lp.bottomMargin;
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child,
                               View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed) {
        int translationY = getFabTranslationYForSnackbar(coordinatorLayout, child);
        int total = dyConsumed + dyUnconsumed;
        // Any downward scroll, consumed or not, hides the button; otherwise it follows the
        // snackbar offset.
        if (total > 0) {
            // if we scrolled down, we want to get it out of the way (below the view)
            translationY = mViewHeight;
        }

        animate(child, translationY);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child,
                                       View directTargetChild, View target, int nestedScrollAxes) {
        // Only vertical nested scrolls are followed; horizontal ones leave the button where it is.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }
}
