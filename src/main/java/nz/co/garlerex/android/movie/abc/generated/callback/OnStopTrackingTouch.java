/*
 * Implements the data binding SeekBar stop-tracking callback by calling the shared Listener with
 * the fixed source id and the SeekBar whose drag ended, so the receiver can read its final
 * progress.
 */
package nz.co.garlerex.android.movie.abc.generated.callback;

import android.widget.SeekBar;

import androidx.databinding.adapters.SeekBarBindingAdapter;

/**
 * Forwards the end of a SeekBar drag to Listener together with mSourceId, so a shared listener can
 * tell which binding fired.
 */
public final class OnStopTrackingTouch implements SeekBarBindingAdapter.OnStopTrackingTouch {
    public final Listener mListener;
    public final int mSourceId;
    /**
     * Fixed once, so every drag end reports this id.
     */
    public OnStopTrackingTouch(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mListener._internalCallbackOnStopTrackingTouch(mSourceId, seekBar);
    }
    public interface Listener {
        void _internalCallbackOnStopTrackingTouch(int sourceId , SeekBar seekBar);
    }
}
