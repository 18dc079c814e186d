/*
 * Runs on any dismiss of the summary dialog and writes straight to the fragment's public
 * mNextButton field, keeping the fragment referenced for as long as the dialog holds this
 * listener.
 */
package unnamed;

import android.content.DialogInterface;

import nz.co.garlerex.android.movie.abc.ui.fragments.wizard.VistaWizardFragment;

/**
 * Enables the wizard step's next button again once the order summary is closed.
 */
public final class OrderSummaryDismissListener implements DialogInterface.OnDismissListener {

    private final VistaWizardFragment fragment;

    public OrderSummaryDismissListener(VistaWizardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // A null button leaves the dismiss with no effect.
        if (fragment.mNextButton != null) {
            fragment.mNextButton.setEnabled(true);
        }
    }
}
