/*
 * Holds a message resource, a duration, an optional action and its listener, set once through
 * Builder. show builds a Snackbar on the given view each time it is called, so one instance can be
 * shown again and again.
 */
package nz.co.garlerex.android.movie.abc.binding.snackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * A Snackbar described by string resources, held by a view model and shown by the "snackbar"
 * binding adapter on whichever view it is bound to.
 */
public class BindingSnackbar {

    private final int messageRes;
    private final int duration;
    private final int actionRes;
    private final View.OnClickListener actionListener;

    /**
     * Copies the builder's values, so later setAction calls on the builder do not change a built
     * instance.
     */
    private BindingSnackbar(final Builder builder) {
        this.messageRes = builder.messageRes;
        this.duration = builder.duration;
        this.actionRes = builder.actionRes;
        this.actionListener = builder.actionListener;
    }

    /**
     * @param duration one of Snackbar.LENGTH_SHORT, LENGTH_LONG, LENGTH_INDEFINITE
     */
    public static Builder builder(final int messageRes, final int duration) {
        return new Builder(messageRes, duration);
    }

    public void show(final View view) {
        final Snackbar snackbar = Snackbar.make(view, messageRes, duration);
        // The action is added only when a listener was given. Without setAction, actionRes stays 0
        // and is never used.
        if (actionListener != null) {
            snackbar.setAction(actionRes, actionListener);
        }
        // A new Snackbar is made on every call; nothing here dismisses one shown earlier.
        snackbar.show();
    }

    /**
     * The message and duration are fixed when the builder is made. setAction can be called again,
     * and the last call wins.
     */
    public static class Builder {

        private final int messageRes;
        private final int duration;
        private int actionRes;
        private View.OnClickListener actionListener;

        /**
         * Package-private, so code outside this package gets a Builder only through
         * BindingSnackbar.builder.
         */
        Builder(final int messageRes, final int duration) {
            this.messageRes = messageRes;
            this.duration = duration;
        }

        public Builder setAction(final int actionRes, final View.OnClickListener listener) {
            this.actionRes = actionRes;
            this.actionListener = listener;
            return this;
        }

        public BindingSnackbar build() {
            return new BindingSnackbar(this);
        }
    }
}
