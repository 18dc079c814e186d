/*
 * Wraps a Listener and a source id, so a cinema selection change from CinemaPickerListAdapter
 * reaches one shared callback together with the id it was built with.
 */
package nz.co.garlerex.android.movie.abc.generated.callback;

import java.util.Set;

import nz.co.garlerex.android.movie.abc.adapters.CinemaPickerListAdapter;

/**
 * Adapts CinemaPickerListAdapter.IListener to a single Listener method and tags each call with
 * mSourceId, so one listener can serve several views.
 */
public final class IListener implements CinemaPickerListAdapter.IListener {
    public final Listener mListener;
    public final int mSourceId;
    public IListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCinemaCheckedChanged(Set<String> checkedItemIds) {
        // The set of checked ids is passed on as given, with no copy made here.
        mListener._internalCallbackOnCinemaCheckedChanged(mSourceId, checkedItemIds);
    }
    public interface Listener {
        void _internalCallbackOnCinemaCheckedChanged(int sourceId , Set<String> changedIds);
    }
}
