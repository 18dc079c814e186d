/*
 * Discards validation results, so passing it to FormValidator.validate yields only the boolean and
 * shows no field errors.
 */
package nz.co.garlerex.android.movie.abc.validation;

import java.util.List;

public class SilentValidationCallback implements IValidationCallback {
    @Override
    public void validationComplete(boolean valid, List<FormValidator.ValidationFail> results) {
    }
}
