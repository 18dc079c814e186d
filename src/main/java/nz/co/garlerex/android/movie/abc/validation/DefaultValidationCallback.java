/*
 * Reports each failure back to its own field by handing the failure's message id to that field's
 * accessor, whatever the overall valid flag is.
 */
package nz.co.garlerex.android.movie.abc.validation;

import java.util.List;

public class DefaultValidationCallback implements IValidationCallback {
    @Override
    public void validationComplete(boolean valid, List<FormValidator.ValidationFail> results) {
        for (FormValidator.ValidationFail fail : results) {
            fail.validationAccessor.handleError(fail.messageId);
        }
    }
}
