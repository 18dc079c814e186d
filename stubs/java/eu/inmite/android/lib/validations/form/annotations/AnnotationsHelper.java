// Stand-in for the form validation library's annotation helper (the library is not served here).
package eu.inmite.android.lib.validations.form.annotations;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

/**
 * Reads the elements of validation annotations by name.
 */
public final class AnnotationsHelper {

    private AnnotationsHelper() {
    }

    /**
     * The value of the annotation's element with this name, or null when it has none.
     */
    public static Object getAnnotationValueWithName(Annotation annotation, String name) {
        try {
            Method method = annotation.annotationType().getMethod(name);
            return method.invoke(annotation);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
