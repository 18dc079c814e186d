/*
 * Shows or hides the trailing children of a LinearLayout at once, with no animation. Children
 * before remainCount are never touched by this class; later ones become VISIBLE on expand and GONE
 * on collapse. The duration and interpolator overloads behave as the plain calls, and the timing
 * setters do nothing. The listener gets onOpened or onClosed after every expand or collapse call,
 * and the expanded flag and remainCount survive state save and restore in a Bundle.
 */
package nz.co.garlerex.android.movie.abc.ui.views.expandablelayout;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.Logger;

public class ExpandableSimpleLinearLayout extends LinearLayout implements ExpandableLayout {
    private boolean isExpanded;
    /**
     * Index of the first child that collapse hides; the default 3 keeps the first three children
     * visible. A collapse(int) call replaces it, and later collapse() and expand() calls reuse it.
     */
    private int remainCount = 3;

    private ExpandableLayoutListener listener;

    public ExpandableSimpleLinearLayout(Context context) {
        super(context);
        init();
    }

    public ExpandableSimpleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandableSimpleLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }

    @Override
    public void setInterpolator(@NonNull TimeInterpolator interpolator) {
    }

    @Override
    public void setDuration(int millis) {
    }

    @Override
    public boolean isExpanded() {
        return isExpanded;
    }

    @Override
    public void toggle() {
        if (isExpanded) {
            collapse();
        } else {
            expand();
        }
    }

    @Override
    public void toggle(final long duration, @Nullable final TimeInterpolator interpolator) {
        toggle();
    }

    @Override
    public void expand() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Only children from remainCount on are shown, so with 5 children and remainCount 3,
            // children 3 and 4 become VISIBLE.
            if (i >= remainCount) {
                getChildAt(i).setVisibility(VISIBLE);
            }
        }
        isExpanded = true;
        if (listener != null) {
            listener.onOpened();
        }
    }

    @Override
    public void expand(final long duration, @Nullable final TimeInterpolator interpolator) {
        expand();
    }

    @Override
    public void collapse() {
        collapse(remainCount);
    }

    @Override
    public void collapse(final int remainCount) {
        // Stored before hiding so that later collapse() and expand() calls use the same cut. A
        // count of 0 hides every child, and a count above the child count hides none.
        this.remainCount = remainCount;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (i >= this.remainCount) {
                getChildAt(i).setVisibility(GONE);
            }
        }
        isExpanded = false;
        if (listener != null) {
            listener.onClosed();
        }
    }

    @Override
    public void collapse(final long duration, @Nullable final TimeInterpolator interpolator) {
        collapse();
    }

    @Override
    public void setExpanded(boolean expanded) {
        if (expanded) {
            expand();
        } else {
            collapse();
        }
    }

    @Override
    public void setListener(@NonNull ExpandableLayoutListener listener) {
        this.listener = listener;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // State that is not a Bundle goes to the superclass unchanged.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle)state;
            Logger.instance.log(String.valueOf(getId()), new Object[0]);
            state = bundle.getParcelable("superState" + getId());
            // remainCount is read before setExpanded, so the collapse it may run uses the saved
            // cut. A bundle lacking these keys yields 0 and false, which hides every child.
            remainCount = bundle.getInt("remainCount" + getId());
            setExpanded(bundle.getBoolean("isExpanded" + getId()));
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        Logger.instance.log(String.valueOf(getId()), new Object[0]);
        // Each key ends with the view id, and the superclass state is nested under its own key so
        // that onRestoreInstanceState can unwrap it.
        bundle.putParcelable("superState" + getId(), super.onSaveInstanceState());
        bundle.putBoolean("isExpanded" + getId(), isExpanded());
        bundle.putInt("remainCount" + getId(), remainCount);
        return bundle;
    }
}
