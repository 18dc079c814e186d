/*
 * Turns each swipe-to-refresh into a call on the shared Listener; only the source id is passed,
 * since SwipeRefreshLayout's callback carries no arguments.
 */
package nz.co.garlerex.android.movie.abc.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Adapts SwipeRefreshLayout.OnRefreshListener to a single Listener method and tags each call with
 * mSourceId, so one listener can serve several views.
 */
public final class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Listener mListener;
    public final int mSourceId;
    /**
     * The listener and id are fixed here, so every later refresh reports this same id.
     */
    public OnRefreshListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        mListener._internalCallbackOnRefresh(mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnRefresh(int sourceId );
    }
}
