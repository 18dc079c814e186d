/*
 * Plays a payment success animation in two chained stages. On the path view's next layout change,
 * the path view, text and layout are hidden; after 700 ms a circular reveal centred at width/2,
 * height/2 grows over 400 ms. When the reveal ends, a tick path is drawn over 500 ms. If
 * disappearWhenEnd is set, the layout then fades out, is set GONE and the callback is told. The
 * fade flag and layout are kept in instance fields that animateTick reads later, so animateView
 * must run before them.
 */
package nz.co.garlerex.android.movie.abc.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Path;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eftimoff.androipathview.PathView;

public class TickAnimationPaymentSuccessfulUtils {
    private static final int ANIMATION_DELAY_IN_MILLIS = 700;
    private static final int CIRCULAR_ANIMATION_DURATION_IN_MILLIS = 400;
    private static final int TICK_ANIMATION_DURATION_IN_MILLIS = 500;
    private static final int FADE_ANIMATION_DURATION_IN_MILLIS = 1000;
    private static final int ANIMATION_FADE_DELAY_IN_MILLIS = 1000;


    /**
     * Stored per instance and read only when the tick finishes, so a second animateView call on
     * the same object changes what happens at the end of a first one still running.
     */
    private boolean disappearWhenEnd;
    private LinearLayout background;


    /**
     * Timing after the tick is drawn: the fade waits 1000 ms and then runs for 1000 ms, so the
     * layout is gone about 2 s after the tick completes.
     */
    private void animateTick(final PathView pathView, Path path, final PaymentAnimationCallback callback) {
        pathView.setPath(path);
        pathView.getPathAnimator()
                .duration(TICK_ANIMATION_DURATION_IN_MILLIS)
                .listenerEnd(new PathView.AnimatorBuilder.ListenerEnd() {
                    @Override
                    public void onAnimationEnd() {
                        if (disappearWhenEnd) {
                            background.animate().alpha(0.0f).setStartDelay(ANIMATION_FADE_DELAY_IN_MILLIS).setDuration(FADE_ANIMATION_DURATION_IN_MILLIS).setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    super.onAnimationEnd(animator);
                                    // GONE is set once alpha reaches zero so the layout stops
                                    // taking space. The callback runs after that, so the caller
                                    // sees the layout already removed.
                                    background.setVisibility(View.GONE);
                                    callback.onAnimationSuccessful();
                                }
                            });
                        }
                    }
                })
                .interpolator(new DecelerateInterpolator())
                .start();
    }

    /**
     * Points scale with the view size. For a 120 x 120 view the stroke starts at (20,60), goes
     * down to (50,90), then rises to (100,40).
     */
    private Path createTickPath(int width, int height) {
        Path path = new Path();
        path.moveTo(width * 1 / 6.0f, height * 1 / 2.0f);
        path.lineTo(width * 5 / 12.0f, height * 3 / 4.0f);
        path.lineTo(width * 5 / 6.0f, height * 1 / 3.0f);
        return path;
    }

    /*
    add listener to the passed in animated view and if disappearWhenEnd is true the background fades out and the callback is
    notified when the Animation has finished.
     */
    public void animateView(final PathView pathView, final TextView successText, final LinearLayout linearLayout, final int width, final int height, final boolean disappearWhenEnd, final PaymentAnimationCallback callback) {
        final Path path = createTickPath(width, height);
        this.disappearWhenEnd = disappearWhenEnd;
        background = linearLayout;
        // Using the larger side from the centre covers the whole view, since half the diagonal is
        // never more than max(width, height).
        final int endRadius = Math.max(width, height);

        pathView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(final View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The listener is removed first so the reveal runs only on the first layout
                // change; later layout passes would otherwise start it again.
                v.removeOnLayoutChangeListener(this);
                // The views stay hidden during the 700 ms start delay and become visible in
                // onAnimationStart, so they appear together with the reveal.
                pathView.setVisibility(View.INVISIBLE);
                successText.setVisibility(View.INVISIBLE);
                linearLayout.setVisibility(View.INVISIBLE);
                Animator anim = ViewAnimationUtils.createCircularReveal(pathView, width / 2, height / 2, 0, endRadius);
                anim.setInterpolator(new AccelerateInterpolator());
                anim.setStartDelay(ANIMATION_DELAY_IN_MILLIS);
                anim.setDuration(CIRCULAR_ANIMATION_DURATION_IN_MILLIS);
                anim.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        pathView.setVisibility(View.VISIBLE);
                        successText.setVisibility(View.VISIBLE);
                        linearLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The tick is chained to the reveal's end, so the tick path is drawn only
                        // after the view is fully revealed.
                        animateTick(pathView, path, callback);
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

    /**
     * Called only after the fade-out, so a caller that passes false for disappearWhenEnd is never
     * notified.
     */
    public interface PaymentAnimationCallback {
        void onAnimationSuccessful();
    }


}
