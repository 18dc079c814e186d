/*
 * Only false acts: true does nothing, and a null Boolean throws on unboxing. Allowing state loss
 * lets the dismissal run after the fragment's state is saved without an IllegalStateException.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.InvitationDialogFragment;

/**
 * Closes the invitation dialog once its view model hides the invite.
 */
public final class InvitationDismissConsumer implements Consumer<Boolean> {

    private final InvitationDialogFragment fragment;

    public InvitationDismissConsumer(InvitationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Boolean visible) {
        if (!visible) {
            fragment.dismissAllowingStateLoss();
        }
    }
}
