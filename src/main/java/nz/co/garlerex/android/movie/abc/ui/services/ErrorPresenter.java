/*
 * Turns messages, given as text or string resources, into toasts on the application context; the
 * short and long variants differ only in toast duration. All four public methods go through one
 * private show method, which drops empty messages.
 */
package nz.co.garlerex.android.movie.abc.ui.services;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.inject.Inject;

import nz.co.garlerex.android.movie.abc.appservice.IContextProvider;

/**
 * Shows messages as toasts, so they stay visible while the screen changes.
 */
public class ErrorPresenter implements IErrorPresenter {

    private final IContextProvider contextProvider;

    @Inject
    public ErrorPresenter(IContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public void showError(CharSequence message) {
        show(message, Toast.LENGTH_SHORT);
    }

    @Override
    public void showError(int messageResId) {
        // The resource is resolved before show is called, so a resource whose text is empty is
        // dropped as well.
        show(contextProvider.getApplicationContext().getText(messageResId), Toast.LENGTH_SHORT);
    }

    @Override
    public void showErrorLong(CharSequence message) {
        show(message, Toast.LENGTH_LONG);
    }

    @Override
    public void showErrorLong(int messageResId) {
        show(contextProvider.getApplicationContext().getText(messageResId), Toast.LENGTH_LONG);
    }

    private void show(CharSequence message, int duration) {
        // An empty message would show an empty toast; nothing is shown instead.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // The application context outlives any activity, so the toast keeps no closing screen
        // alive.
        Context context = contextProvider.getApplicationContext();
        Toast.makeText(context, message, duration).show();
    }
}
