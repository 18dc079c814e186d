package nz.co.garlerex.android.movie.abc.ui.elements;

import android.view.View;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.iface.IValidationCallback;

import java.util.List;

/**
 * Provides a silent validation callback which does nothing.
 */
public class SilentValidationCallback implements IValidationCallback {
    /**
     * Used where validation runs without showing errors, so the results are ignored.
     */
    @Override
    public void validationComplete(boolean completed, List<FormValidator.ValidationFail> failed, List<View> si) {
        // Do nothing.
    }
}
