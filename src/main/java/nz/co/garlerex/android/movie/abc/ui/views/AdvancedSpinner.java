/*
 * Spinner with three additions: a dismiss listener driven by window focus, a hint that doubles as
 * the content description, and a greyed-out look set through alpha. performClick marks the choice
 * list as open, and the next regain of window focus marks it closed and calls the listener.
 */
package nz.co.garlerex.android.movie.abc.ui.views;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * A spinner that tells a listener when its choice list closes, holds a hint for its form field and
 * can show itself greyed out.
 */
public class AdvancedSpinner extends AppCompatSpinner {

    private static final float DISABLED_ALPHA = 0.5f;

    private DialogInterface.OnDismissListener dismissListener;
    private CharSequence hint;
    private boolean choicesOpen;

    public AdvancedSpinner(Context context) {
        super(context);
    }

    public AdvancedSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvancedSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        // The hint also becomes the content description, so accessibility services read it out.
        setContentDescription(hint);
    }

    public CharSequence getHint() {
        return hint;
    }

    /**
     * Greys the spinner out (or back) without changing whether it can be used.
     */
    public void showDisabledColor(boolean show) {
        setAlpha(show ? DISABLED_ALPHA : 1f);
    }

    @Override
    public boolean performClick() {
        // The flag is set before super, which opens the choice list.
        choicesOpen = true;
        return super.performClick();
    }

    /**
     * The choice list takes the window focus while it is open; focus coming back means it closed.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus && choicesOpen) {
            choicesOpen = false;
            if (dismissListener != null) {
                // The listener receives null for the dialog, since no dialog object is available
                // here.
                dismissListener.onDismiss(null);
            }
        }
    }
}
