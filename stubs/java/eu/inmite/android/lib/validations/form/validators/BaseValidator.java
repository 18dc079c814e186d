// Stand-in for the android-validation library (eu.inmite.android.lib.validations, not served by any registry): a validator whose message and order come from the annotation's messageId and order.
package eu.inmite.android.lib.validations.form.validators;

import android.content.Context;

import java.lang.annotation.Annotation;

import eu.inmite.android.lib.validations.form.annotations.AnnotationsHelper;
import eu.inmite.android.lib.validations.form.iface.IValidator;

public abstract class BaseValidator<T> implements IValidator<T>
{
    @Override
    public String getMessage(Context context, Annotation annotation, T input)
    {
        Object messageId = AnnotationsHelper.getAnnotationValueWithName(annotation, "messageId");
        return messageId instanceof Integer && (Integer) messageId > 0 ? context.getString((Integer) messageId) : null;
    }

    @Override
    public int getOrder(Annotation annotation)
    {
        Object order = AnnotationsHelper.getAnnotationValueWithName(annotation, "order");
        return order instanceof Integer ? (Integer) order : Integer.MAX_VALUE;
    }
}
