// Stand-in for the android-validation library (eu.inmite.android.lib.validations, not served by any registry): told the outcome of one FormValidator.validate run.
package eu.inmite.android.lib.validations.form.iface;

import android.view.View;

import java.util.List;

import eu.inmite.android.lib.validations.form.FormValidator;

public interface IValidationCallback
{
    /**
     * @param result true when no field failed
     * @param failedValidations one failure per failed field, in annotation order
     * @param passedValidations the fields that were checked and passed
     */
    void validationComplete(boolean result, List<FormValidator.ValidationFail> failedValidations, List<View> passedValidations);
}
