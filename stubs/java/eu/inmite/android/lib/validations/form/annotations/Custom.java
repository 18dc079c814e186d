// Stand-in for the form validation library's @Custom rule (the library is not served here).
package eu.inmite.android.lib.validations.form.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import eu.inmite.android.lib.validations.form.iface.IValidator;

/**
 * The field's text must pass the given validator, which is made with its no-argument constructor.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Custom {
    Class<? extends IValidator<?>> value();

    int order() default 1000;

    /** String resource of the error text; 0 for none. */
    int messageId() default 0;
}
