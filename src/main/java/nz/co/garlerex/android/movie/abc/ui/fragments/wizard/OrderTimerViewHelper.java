/*
 * Shows an order countdown badge and keeps it visible below a top offset. A TextWatcher on the
 * badge text controls visibility: non-empty text shows the container and starts a polling loop on
 * a static Handler, and empty text hides it and cancels the loop. Each poll recomputes
 * translationY, so that when the root view has moved above the top of the screen the badge is
 * pushed down to sit below the status bar. refreshState and setTopOffset are the outside entry
 * points, and the loop runs only while text is present.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.wizard;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.databinding.LayoutBadgeBinding;
import nz.co.garlerex.android.movie.abc.utils.OrderTimeout;
import nz.co.garlerex.android.movie.abc.utils.SystemUIUtils;

public class OrderTimerViewHelper {
    /**
     * Static, so every instance posts to the same Handler; the Runnable instance is what keeps one
     * helper's loop apart from another's.
     */
    private static Handler handler = new Handler();
    /**
     * -1 means not captured yet; the first poll stores the layout top once and it is never
     * refreshed afterwards.
     */
    private int topPosition = -1;
    private View timerContainer;
    private TextView timerTextView;
    private int topOffset;
    private int extraTopOffset;
    /**
     * Reposts itself every 50 ms until stopTimer removes it from the handler.
     */
    private Runnable checkPositionRunnable = new Runnable() {
        @Override
        public void run() {
            updateTranslationY();
            handler.postDelayed(checkPositionRunnable, 50);
        }
    };

    public OrderTimerViewHelper(LayoutBadgeBinding orderTimerView) {
        this.timerContainer = orderTimerView.badgeContainer;
        this.timerTextView = orderTimerView.badgeText;
        orderTimerView.setIcon(orderTimerView.getRoot().getResources().getDrawable(R.drawable.ic_schedule));
        setupListeners();
    }

    private void animateOffset() {
        timerContainer.animate().translationY(topOffset + extraTopOffset);
    }

    private void setupListeners() {
        timerTextView.addTextChangedListener(new TextWatcher() {

            // Runs on every text change, so the badge appears and disappears with its text
            // content.
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                updateVisibility(!TextUtils.isEmpty(text));
            }

            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            public void afterTextChanged(Editable statusBarText) {
            }
        });
    }

    /**
     * Removing any pending post first means a repeated show does not start a second loop.
     */
    private void startTimer() {
        stopTimer();
        handler.post(checkPositionRunnable);
    }

    private void stopTimer() {
        handler.removeCallbacks(checkPositionRunnable);
    }

    /**
     * Example: topPosition 100, container screen y -40, current translation 0, topOffset 20,
     * status bar 60 gives max(140 + 0 - 20 + 60, 0) = 180, so the new translation is 20 + 180 =
     * 200. The screen y already includes the current translation, and adding it back makes the
     * result independent of it.
     */
    private void updateTranslationY() {
        if (topPosition < 0) {
            topPosition = timerContainer.getTop();
        }
        int[] rootLoc = new int[2];
        timerContainer.getRootView().getLocationOnScreen(rootLoc);
        if (rootLoc[1] < 0) { // not visible, change translation to make it visible
            int[] loc = new int[2];
            timerContainer.getLocationOnScreen(loc);
            int statusBarHeight = SystemUIUtils.getStatusBarHeight(timerContainer.getContext());
            float newTranslation = Math.max((topPosition - loc[1])
                    + ViewCompat.getTranslationY(timerContainer) - topOffset + statusBarHeight, 0);
            extraTopOffset = (int) newTranslation;
        } else {
            extraTopOffset = 0;
        }
        float newPosition = topOffset + this.extraTopOffset;
        float currentPosition = ViewCompat.getTranslationY(timerContainer);
        // Skips the set when nothing changed, so idle 50 ms polls do not touch the view.
        if (newPosition != currentPosition) {
            ViewCompat.setTranslationY(timerContainer, newPosition);
        }
    }

    /**
     * Show or hide the order timer
     */
    private void updateVisibility(boolean show) {

        if (show) {
            timerContainer.setVisibility(View.VISIBLE);
            startTimer();
        } else {
            timerContainer.setVisibility(View.GONE);
            stopTimer();
        }
    }

    public int getHeight() {
        return timerContainer.getMeasuredHeight();
    }

    public View getTimerContainer() {
        return timerContainer;
    }

    public TextView getTimerTextView() {
        return timerTextView;
    }

    public int getWidth() {
        return timerContainer.getMeasuredWidth();
    }

    /**
     * A null timeout hides the badge and stops polling. A non-null one switches off formatted text
     * and shows the badge, but the text watcher can hide it again when the text becomes empty.
     */
    public void refreshState(@Nullable OrderTimeout orderTimeout) {
        boolean hasTimer = orderTimeout != null;

        if (hasTimer) {
            orderTimeout.setUseFormattedText(false);
        }

        updateVisibility(hasTimer);
    }

    /**
     * Animates to the new base offset; the next poll then recomputes extraTopOffset against it.
     */
    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
        animateOffset();
    }
}
