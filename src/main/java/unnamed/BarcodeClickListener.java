/*
 * Adapts the app's own Callable interface so a barcode tap reaches
 * CinemaContentFragment.proceedToAlternate; the fragment is held for the listener's whole life.
 */
package unnamed;

import nz.co.garlerex.android.movie.abc.interfaces.Callable;
import nz.co.garlerex.android.movie.abc.ui.fragments.content.CinemaContentFragment;

/**
 * A tap on a cinema row's barcode takes the cinema screen down the alternate path.
 */
public final class BarcodeClickListener implements Callable<Void, Void> {

    private final CinemaContentFragment fragment;

    public BarcodeClickListener(CinemaContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Void call(Void nothing) {
        // Passes the Void argument straight through and returns whatever the fragment returns.
        return fragment.proceedToAlternate(nothing);
    }
}
