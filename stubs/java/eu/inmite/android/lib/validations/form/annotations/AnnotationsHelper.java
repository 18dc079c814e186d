// Stand-in for the android-validation library (eu.inmite.android.lib.validations, not served by any registry): reads an annotation's attribute by name.
package eu.inmite.android.lib.validations.form.annotations;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public final class AnnotationsHelper
{
    private AnnotationsHelper()
    {
    }

    /** The attribute's value, or null when the annotation has no attribute of that name. */
    public static Object getAnnotationValueWithName(Annotation annotation, String name)
    {
        try
        {
            Method method = annotation.annotationType().getMethod(name);
            return method.invoke(annotation);
        }
        catch (ReflectiveOperationException e)
        {
            return null;
        }
    }
}
