/*
 * Rx error consumer that holds the wizard fragment and the deferred of the next action; on an
 * error it logs the throwable and rejects the deferred.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import org.jdeferred.Deferred;

import nz.co.garlerex.android.movie.abc.ui.fragments.wizard.VistaWizardFragment;

/**
 * Fails the wizard step's next action with the error's message when the order summary check
 * fails.
 */
public final class NextErrorHandler implements Consumer<Throwable> {

    private final VistaWizardFragment fragment;
    private final Deferred<?, String, ?> deferred;

    public NextErrorHandler(VistaWizardFragment fragment, Deferred<?, String, ?> deferred) {
        this.fragment = fragment;
        this.deferred = deferred;
    }

    @Override
    public void accept(Throwable throwable) {
        Logger.e(throwable);
        // getMessage may be null, so the rejection value can be null.
        deferred.reject(throwable.getMessage());
    }
}
