/*
 * DrawerArrowDrawable whose progress is animated between arrow (0) and hamburger (1). A Property
 * wrapper lets ObjectAnimator drive getProgress and setProgress. animate runs one eased animation
 * from the given state toward the opposite state.
 */
package nz.co.garlerex.android.movie.abc.search.searchview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.Property;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

public class SearchArrowDrawable extends DrawerArrowDrawable {

    public static final float STATE_ARROW = 0f;
    public static final float STATE_HAMBURGER = 1f;
    /**
     * Adapter that exposes progress to ObjectAnimator without relying on reflection by name.
     */
    private static final Property<SearchArrowDrawable, Float> PROGRESS = new Property<SearchArrowDrawable, Float>(Float.class, "progress") {
        @Override
        public Float get(SearchArrowDrawable searchArrowDrawable) {
            return searchArrowDrawable.getProgress();
        }

        @Override
        public void set(SearchArrowDrawable searchArrowDrawable, Float value) {
            searchArrowDrawable.setProgress(value);
        }
    };

    public SearchArrowDrawable(Context context) {
        super(context);
    }

    public void animate(float state, int duration) {
        ObjectAnimator animator;
        // Starting from STATE_ARROW animates 0 to 1. Any other value animates from that value down
        // to 0; for example, animate(1f, 300) eases 1 to 0 over 300 ms.
        if (state == STATE_ARROW) {
            animator = ObjectAnimator.ofFloat(this, PROGRESS, state, STATE_HAMBURGER);
        } else {
            animator = ObjectAnimator.ofFloat(this, PROGRESS, state, STATE_ARROW);
        }
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);
        animator.start();
    }
}
