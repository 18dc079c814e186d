/*
 * Adapts the data-binding SeekBar progress callback to a single Listener. Each change is forwarded
 * with the source id fixed at construction, so one Listener can serve several seek bars and tell
 * them apart.
 */
package nz.co.garlerex.android.movie.abc.generated.callback;

import android.widget.SeekBar;

import androidx.databinding.adapters.SeekBarBindingAdapter;

public final class OnProgressChanged implements SeekBarBindingAdapter.OnProgressChanged {
    public final Listener mListener;
    public final int mSourceId;
    public OnProgressChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is passed through unchanged, so the Listener can still tell user drags from
        // changes made in code.
        mListener._internalCallbackOnProgressChanged(mSourceId, seekBar, progress, fromUser);

    }
    public interface Listener {
        void _internalCallbackOnProgressChanged(int sourceId , SeekBar seekBar, int progress, boolean fromUser);
    }
}
