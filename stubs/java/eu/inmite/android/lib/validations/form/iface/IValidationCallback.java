// Stand-in for the form validation library's callback interface (the library is not served here).
package eu.inmite.android.lib.validations.form.iface;

import android.view.View;

import java.util.List;

import eu.inmite.android.lib.validations.form.FormValidator;

/**
 * Told the outcome of validating a form.
 */
public interface IValidationCallback {
    /**
     * @param valid   whether every validated field passed
     * @param fails   the failed fields, in their annotations' order
     * @param skipped the fields' views that carry no failure (passed, or not shown and so not
     *                validated)
     */
    void validationComplete(boolean valid, List<FormValidator.ValidationFail> fails, List<View> skipped);
}
