/*
 * Runs the same stateless sequence as a static call, without a callback. After the path view's
 * first layout change, the path view and text are hidden, then revealed by a delayed circular
 * reveal centred at width/2, height/2. A decelerating tick is drawn when the reveal ends. If
 * disappearWhenEnd is set, both views are set GONE as soon as the tick ends, with no fade. Every
 * value is captured as a final parameter, so separate calls do not share state.
 */
package nz.co.garlerex.android.movie.abc.utils;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.graphics.Path;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.eftimoff.androipathview.PathView;

public class TickAnimationUtils {
    private static final int ANIMATION_DELAY_IN_MILLIS = 700;
    private static final int CIRCULAR_ANIMATION_DURATION_IN_MILLIS = 400;
    private static final int TICK_ANIMATION_DURATION_IN_MILLIS = 500;


    /**
     * The end listener comes from the caller; animateView passes the closure that hides both
     * views.
     */
    private static void animateTick(PathView pathView, Path path, PathView.AnimatorBuilder.ListenerEnd listenerEnd) {
        pathView.setPath(path);
        pathView.getPathAnimator()
                .duration(TICK_ANIMATION_DURATION_IN_MILLIS)
                .listenerEnd(listenerEnd)
                .interpolator(new DecelerateInterpolator())
                .start();
    }

    private static Path createTickPath(int width, int height) {
        Path path = new Path();
        path.moveTo(width * 1 / 6.0f, height * 1 / 2.0f);
        path.lineTo(width * 5 / 12.0f, height * 3 / 4.0f);
        path.lineTo(width * 5 / 6.0f, height * 1 / 3.0f);
        return path;
    }

    /**
     * With disappearWhenEnd set, both views become GONE once the tick has been drawn.
     */
    public static void animateView(final PathView pathView, final TextView successText, final int width, final int height, final boolean disappearWhenEnd) {
        final Path path = createTickPath(width, height);
        final int endRadius = Math.max(width, height);
        pathView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public void onLayoutChange(final View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // One-shot listener: removing it here keeps later layouts from restarting the
                // reveal.
                v.removeOnLayoutChangeListener(this);
                pathView.setVisibility(View.INVISIBLE);
                successText.setVisibility(View.INVISIBLE);
                // The centre uses integer division, so for a 101-pixel-wide view it lies at x =
                // 50. The radius max(width, height) covers every corner.
                Animator anim = ViewAnimationUtils.createCircularReveal(pathView, width / 2, height / 2, 0, endRadius);
                anim.setInterpolator(new AccelerateInterpolator());
                anim.setStartDelay(ANIMATION_DELAY_IN_MILLIS);
                anim.setDuration(CIRCULAR_ANIMATION_DURATION_IN_MILLIS);
                anim.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // The views become visible when the reveal actually starts, after the 700
                        // ms delay, not when it is scheduled.
                        pathView.setVisibility(View.VISIBLE);
                        successText.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animateTick(pathView, path, new PathView.AnimatorBuilder.ListenerEnd() {
                            @Override
                            public void onAnimationEnd() {
                                // The switch to GONE is immediate, so both views vanish the moment
                                // the tick finishes drawing.
                                if (disappearWhenEnd) {
                                    pathView.setVisibility(View.GONE);
                                    successText.setVisibility(View.GONE);
                                }
                            }
                        });
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
                anim.start();
            }
        });
    }
}
