/*
 * Passes each dialog dismiss to the shared Listener, together with the source id fixed at
 * construction and the dismissed DialogInterface.
 */
package nz.co.garlerex.android.movie.abc.generated.callback;

import android.content.DialogInterface;

/**
 * Forwards a dismiss to Listener together with mSourceId, so a shared listener can tell which
 * binding fired.
 */
public final class OnDismissListener implements DialogInterface.OnDismissListener {
    public final Listener mListener;
    public final int mSourceId;
    /**
     * Both fields are final and public, so the pairing of listener and id is set once.
     */
    public OnDismissListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        mListener._internalCallbackOnDismiss(mSourceId, dialog);
    }
    public interface Listener {
        void _internalCallbackOnDismiss(int sourceId , DialogInterface dialog);
    }
}
