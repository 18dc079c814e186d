package unnamed;

import io.reactivex.functions.Consumer;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.InvitationDialogFragment;

/**
 * Closes the invitation dialog once its view model hides the invite.
 */
public final class ie4 implements Consumer<Boolean> {

    private final InvitationDialogFragment fragment;

    public ie4(InvitationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Boolean visible) {
        if (!visible) {
            fragment.dismissAllowingStateLoss();
        }
    }
}
