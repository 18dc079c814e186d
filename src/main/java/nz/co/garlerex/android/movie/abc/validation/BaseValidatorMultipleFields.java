/*
 * Adapts the library's base validator to multi-value fields. validate ignores the annotation and
 * passes the String array to the subclass's doValidate, and getMessage resolves the annotation's
 * messageId to text.
 */
package nz.co.garlerex.android.movie.abc.validation;

import android.content.Context;

import eu.inmite.android.lib.validations.form.annotations.AnnotationsHelper;
import eu.inmite.android.lib.validations.form.iface.IValidator;
import eu.inmite.android.lib.validations.form.validators.BaseValidator;

import java.lang.annotation.Annotation;

public abstract class BaseValidatorMultipleFields extends BaseValidator<String[]> implements IValidator<String[]> {

    @Override
    public String getMessage(Context context, Annotation annotation, String[] target) {
        final Integer messageId = (Integer) AnnotationsHelper.getAnnotationValueWithName(annotation, "messageId");
        // A missing or non-positive id yields null instead of a getString lookup, so 0 means no
        // message.
        return (messageId == null || messageId <= 0) ? null : context.getString(messageId);
    }

    @Override
    public boolean validate(Annotation banAnnotation, String[] target) {
        return doValidate(target);
    }

    public abstract boolean doValidate(String input[]);

}
