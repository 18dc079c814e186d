/*
 * Rx Action that fits doFinally or onComplete. It changes both views on the calling thread, so it
 * has to run on the main thread.
 */
package unnamed;

import android.view.View;

import io.reactivex.functions.Action;

/**
 * Hides a progress indicator and shows the content it stood in for.
 */
public class ShowContentAction implements Action {
    private final View progress;
    private final View content;

    public ShowContentAction(View progress, View content) {
        this.progress = progress;
        this.content = content;
    }

    @Override
    public void run() {
        progress.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);
    }
}
