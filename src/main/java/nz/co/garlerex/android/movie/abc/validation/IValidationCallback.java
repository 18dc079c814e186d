/*
 * Receives the overall result and the list of failures once a form validation finishes.
 */
package nz.co.garlerex.android.movie.abc.validation;

import java.util.List;

public interface IValidationCallback {
    void validationComplete(boolean valid, List<FormValidator.ValidationFail> results);
}
