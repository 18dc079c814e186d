/*
 * An enum constant serves as a single stateless listener. REFUNDED makes a tap anywhere on the
 * inflated view hide it with GONE, and nothing here shows it again.
 */
package unnamed;

import android.view.View;
import android.view.ViewStub;

/**
 * Set-up of the booking screen's pop-ups as their stubs inflate.
 */
public enum InflateListeners implements ViewStub.OnInflateListener {
    /** The refunded notice closes when tapped. */
    REFUNDED;

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        inflated.setOnClickListener(view -> view.setVisibility(View.GONE));
    }
}
