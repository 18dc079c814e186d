/*
 * An adapter with four empty callbacks: a subclass overrides only the one it needs, such as
 * onAnimationEnd, and the others stay no-ops.
 */
package nz.co.garlerex.android.movie.abc.ui;

import android.animation.Animator;

/**
 * An animator listener that does nothing, so a caller overrides only the callbacks it needs.
 */
public class SimpleAnimatorListener implements Animator.AnimatorListener
{
    @Override
    public void onAnimationStart(Animator animation)
    {
    }

    @Override
    public void onAnimationEnd(Animator animation)
    {
    }

    @Override
    public void onAnimationCancel(Animator animation)
    {
    }

    @Override
    public void onAnimationRepeat(Animator animation)
    {
    }
}
