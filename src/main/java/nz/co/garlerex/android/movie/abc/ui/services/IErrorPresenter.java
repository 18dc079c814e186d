/*
 * Each message comes either as text or as a string resource id, in a short form and a
 * long-duration form.
 */
package nz.co.garlerex.android.movie.abc.ui.services;

import androidx.annotation.StringRes;

/**
 * Shows a short message to the user, such as an error or a confirmation.
 */
public interface IErrorPresenter {

    void showError(CharSequence message);

    void showError(@StringRes int messageResId);

    void showErrorLong(CharSequence message);

    void showErrorLong(@StringRes int messageResId);
}
