// Stand-in for the android-validation library (eu.inmite.android.lib.validations, not served by any registry): checks one value against the annotation on its field.
package eu.inmite.android.lib.validations.form.iface;

import android.content.Context;

import java.lang.annotation.Annotation;

public interface IValidator<T>
{
    boolean validate(Annotation annotation, T input);

    String getMessage(Context context, Annotation annotation, T input);

    int getOrder(Annotation annotation);
}
