/*
 * Turns each click into a call on the shared Listener, passing the source id fixed at construction
 * and the clicked view.
 */
package nz.co.garlerex.android.movie.abc.generated.callback;

import android.view.View;

/**
 * Adapts View.OnClickListener to a single Listener method and tags each call with mSourceId, so
 * one listener can serve several views.
 */
public final class OnClickListener implements View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // The same instance fires for every click, so the source id never changes.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
}
