// Stand-in for the android-validation library (eu.inmite.android.lib.validations, not served by any registry): the field's text is checked by the given validator class (made with its no-argument constructor).
package eu.inmite.android.lib.validations.form.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import eu.inmite.android.lib.validations.form.iface.IValidator;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Custom
{
    Class<? extends IValidator> value();

    int messageId() default 0;

    int order() default 1000;
}
