// Stand-in for the form validation library's base validator (the library is not served here).
package eu.inmite.android.lib.validations.form.validators;

import android.content.Context;

import java.lang.annotation.Annotation;

import eu.inmite.android.lib.validations.form.annotations.AnnotationsHelper;
import eu.inmite.android.lib.validations.form.iface.IValidator;

/**
 * Takes the error text and the order from the annotation's messageId and order elements.
 */
public abstract class BaseValidator<T> implements IValidator<T> {

    @Override
    public String getMessage(Context context, Annotation annotation, T value) {
        Object messageId = AnnotationsHelper.getAnnotationValueWithName(annotation, "messageId");
        return messageId instanceof Integer && (Integer) messageId > 0 ? context.getString((Integer) messageId) : null;
    }

    @Override
    public int getOrder(Annotation annotation) {
        Object order = AnnotationsHelper.getAnnotationValueWithName(annotation, "order");
        return order instanceof Integer ? (Integer) order : Integer.MAX_VALUE;
    }
}
