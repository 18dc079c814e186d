/*
 * Contract for snackbars that each carry one action button, together with ways to dismiss every
 * shown snackbar or only those a touch lands outside.
 */
package nz.co.garlerex.android.movie.abc.ui.services;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.StringRes;

/**
 * Shows snackbars with an action on the current activity.
 */
public interface ISnackbarPresenter {

    /**
     * Both the message and the action label are string resources, and the listener runs when the
     * action is tapped.
     */
    void showSnackbar(@StringRes int messageResId, @StringRes int actionResId, View.OnClickListener onClickListener);

    void dismissAll();

    /**
     * Dismisses the shown snackbars when a touch starts outside them.
     */
    void dismissIfOutsideMotionEvent(MotionEvent event);
}
