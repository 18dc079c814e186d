/*
 * A named click listener that forwards to CinemaFilterFragment.onCinemasRowClicked; the tapped
 * view is ignored, and the fragment is held for the listener's whole life.
 */
package unnamed;

import android.view.View;

import nz.co.garlerex.android.movie.abc.feature.filter.cinemas.CinemaFilterFragment;

/**
 * Opens the cinema list of the cinema filter when its row is tapped.
 */
public class CinemasRowClickListener implements View.OnClickListener {

    private final CinemaFilterFragment fragment;

    public CinemasRowClickListener(CinemaFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onCinemasRowClicked();
    }
}
