// Stand-in for the form validation library's validator interface (the library is not served here).
package eu.inmite.android.lib.validations.form.iface;

import android.content.Context;

import java.lang.annotation.Annotation;

/**
 * Checks one value against the rule an annotation on a form field names.
 */
public interface IValidator<T> {
    boolean validate(Annotation annotation, T value);

    /** The error text to show when the value fails, or null for none. */
    String getMessage(Context context, Annotation annotation, T value);

    /** Where the failure sorts among the form's failures: lower comes first. */
    int getOrder(Annotation annotation);
}
