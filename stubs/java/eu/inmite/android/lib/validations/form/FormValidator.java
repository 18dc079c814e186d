// Stand-in for the form validation library's FormValidator (the library is not served here).
package eu.inmite.android.lib.validations.form;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import eu.inmite.android.lib.validations.form.annotations.Custom;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;
import eu.inmite.android.lib.validations.form.iface.IValidationCallback;
import eu.inmite.android.lib.validations.form.iface.IValidator;
import eu.inmite.android.lib.validations.form.validators.BaseValidator;

/**
 * Validates the text views of a form object whose fields carry @NotEmpty and @Custom rules. A
 * field's failure is its failing rule of lowest order; views not shown are not validated.
 */
public final class FormValidator {

    /**
     * A field that failed a rule: its view, the error text and the rule's order.
     */
    public static final class ValidationFail {
        public final View view;
        public final String message;
        public final int order;

        ValidationFail(View view, String message, int order) {
            this.view = view;
            this.message = message;
            this.order = order;
        }
    }

    private static final class NotEmptyValidator extends BaseValidator<String> {
        @Override
        public boolean validate(Annotation annotation, String value) {
            return value != null && !value.trim().isEmpty();
        }
    }

    private FormValidator() {
    }

    /**
     * Validates the form and tells the callback the outcome; returns whether every field passed.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean validate(Context context, Object target, IValidationCallback callback) {
        List<ValidationFail> fails = new ArrayList<>();
        List<View> skipped = new ArrayList<>();
        for (Class<?> type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                List<Annotation> rules = new ArrayList<>();
                for (Annotation annotation : field.getAnnotations()) {
                    // Only @NotEmpty and @Custom rules are read; the library's other rule
                    // annotations, such as length or pattern rules, are ignored here, so those
                    // fields pass.
                    if (annotation instanceof NotEmpty || annotation instanceof Custom) {
                        rules.add(annotation);
                    }
                }
                if (rules.isEmpty()) {
                    continue;
                }
                View view = viewOf(target, field);
                if (!(view instanceof TextView)) {
                    continue;
                }
                if (!view.isShown()) {
                    skipped.add(view);
                    continue;
                }
                String value = ((TextView) view).getText().toString();
                ValidationFail fail = null;
                for (Annotation rule : rules) {
                    IValidator validator = validatorFor(rule);
                    int order = validator.getOrder(rule);
                    if ((fail == null || order < fail.order) && !validator.validate(rule, value)) {
                        fail = new ValidationFail(view, validator.getMessage(context, rule, value), order);
                    }
                }
                if (fail == null) {
                    skipped.add(view);
                } else {
                    fails.add(fail);
                }
            }
        }
        Collections.sort(fails, (first, second) -> Integer.compare(first.order, second.order));
        boolean valid = fails.isEmpty();
        if (callback != null) {
            callback.validationComplete(valid, Collections.unmodifiableList(fails), Collections.unmodifiableList(skipped));
        }
        return valid;
    }

    private static View viewOf(Object target, Field field) {
        try {
            field.setAccessible(true);
            Object value = field.get(target);
            return value instanceof View ? (View) value : null;
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    private static IValidator<?> validatorFor(Annotation rule) {
        if (rule instanceof Custom) {
            try {
                return ((Custom) rule).value().getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot make validator " + ((Custom) rule).value(), e);
            }
        }
        return new NotEmptyValidator();
    }
}
