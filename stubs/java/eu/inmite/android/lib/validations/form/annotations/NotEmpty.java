// Stand-in for the form validation library's @NotEmpty rule (the library is not served here).
package eu.inmite.android.lib.validations.form.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The field's text must not be empty or blank.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface NotEmpty {
    int order() default 1000;

    /** String resource of the error text; 0 for none. */
    int messageId() default 0;
}
