/*
 * Shows indefinite snackbars on the current activity and tracks them in a list, so they can be
 * dismissed together or by a touch elsewhere. Each snackbar removes itself from the list through
 * its dismiss callback, whatever closed it. Because the class is bound as a singleton, the list is
 * shared across activities.
 */
package nz.co.garlerex.android.movie.abc.ui.services;

import android.app.Activity;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import nz.co.garlerex.android.movie.abc.appservice.IContextProvider;

/**
 * Shows snackbars on the current activity's main content view (or its content frame) and keeps
 * them until dismissed.
 */
public class SnackbarPresenter implements ISnackbarPresenter {

    private final IContextProvider contextProvider;
    /**
     * Snackbars that have been shown and whose dismiss callback has not yet run.
     */
    private final List<Snackbar> shown = new ArrayList<>();

    @Inject
    public SnackbarPresenter(IContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public void showSnackbar(int messageResId, int actionResId, View.OnClickListener onClickListener) {
        Activity activity = contextProvider.getCurrentActivity();
        // With no current activity there is nowhere to attach the snackbar, so the message is
        // dropped.
        if (activity == null) {
            return;
        }
        // The activity's own content view is preferred. The content frame is the fallback when the
        // activity does not implement IContentView or returns null.
        View parent = activity instanceof IContentView ? ((IContentView) activity).getMainContentView() : null;
        if (parent == null) {
            parent = activity.findViewById(android.R.id.content);
        }
        if (parent == null) {
            return;
        }
        // LENGTH_INDEFINITE sets no timeout, so the snackbar stays until its action, dismissAll or
        // a touch outside closes it.
        final Snackbar snackbar = Snackbar.make(parent, messageResId, Snackbar.LENGTH_INDEFINITE)
                .setAction(actionResId, onClickListener);
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar dismissed, int event) {
                shown.remove(dismissed);
            }
        });
        shown.add(snackbar);
        snackbar.show();
    }

    @Override
    public void dismissAll() {
        // Iterates over a copy because a dismiss callback may remove a snackbar from the list
        // while the loop runs.
        for (Snackbar snackbar : new ArrayList<>(shown)) {
            snackbar.dismiss();
        }
        // The list is emptied at once rather than waiting for each dismiss callback.
        shown.clear();
    }

    @Override
    public void dismissIfOutsideMotionEvent(MotionEvent event) {
        // Only the start of a touch counts; moves and lifts within the same gesture are ignored.
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return;
        }
        Rect bounds = new Rect();
        for (Snackbar snackbar : new ArrayList<>(shown)) {
            snackbar.getView().getGlobalVisibleRect(bounds);
            // Raw coordinates are in screen space, as is the global visible rect, so the two can
            // be compared directly.
            if (!bounds.contains((int) event.getRawX(), (int) event.getRawY())) {
                snackbar.dismiss();
            }
        }
    }
}
