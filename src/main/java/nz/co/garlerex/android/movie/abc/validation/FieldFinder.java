/*
 * Reads a Validatable form by reflection. It walks the form's class and each superclass, turns the
 * @NotEmpty and @Custom annotations on each field into validators, and keeps the fields whose
 * value is a ValidationAccessor. The result maps each accessor to its FieldInfo in a
 * LinkedHashMap, with subclass fields ahead of superclass fields.
 */
package nz.co.garlerex.android.movie.abc.validation;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import eu.inmite.android.lib.validations.form.annotations.Custom;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;
import eu.inmite.android.lib.validations.form.iface.IValidator;
import eu.inmite.android.lib.validations.form.validators.BaseValidator;

/** Finds the fields of a form that are to be validated, with the rules of each, in declaration order. */
public final class FieldFinder {

    /** The rule of @NotEmpty: a value with something besides blanks. */
    private static final class NotEmptyValidator extends BaseValidator<String> {
        @Override
        public boolean validate(Annotation annotation, String value) {
            // The value is trimmed first, so a value of only spaces fails just as null or "" does.
            return value != null && !value.trim().isEmpty();
        }
    }

    private FieldFinder() {
    }

    public static Map<ValidationAccessor, FormValidator.FieldInfo> getFieldsForTarget(Validatable target) {
        Map<ValidationAccessor, FormValidator.FieldInfo> fields = new LinkedHashMap<>();
        // The walk stops at Object; declared fields of every class above the form's class, up to
        // Object, are also examined.
        for (Class<?> type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                List<FormValidator.ValidationInfo> rules = new ArrayList<>();
                for (Annotation annotation : field.getAnnotations()) {
                    IValidator<?> validator = validatorFor(annotation);
                    if (validator != null) {
                        rules.add(new FormValidator.ValidationInfo(annotation, validator));
                    }
                }
                // Fields without a recognised rule are never read, so setAccessible runs only on
                // annotated fields. A null value, or a value that is not a ValidationAccessor, is
                // dropped without error.
                Object value = rules.isEmpty() ? null : valueOf(target, field);
                if (value instanceof ValidationAccessor) {
                    // The accessor instance is the key, so if two fields hold the same accessor,
                    // the rules of the later field replace the earlier ones.
                    fields.put((ValidationAccessor) value, new FormValidator.FieldInfo(rules));
                }
            }
        }
        return fields;
    }

    private static Object valueOf(Object target, Field field) {
        try {
            // setAccessible lets the private fields of the form be read.
            field.setAccessible(true);
            return field.get(target);
        } catch (IllegalAccessException e) {
            // A field that cannot be read counts as having no value and is skipped.
            return null;
        }
    }

    private static IValidator<?> validatorFor(Annotation annotation) {
        if (annotation instanceof NotEmpty) {
            // A fresh validator is made for each annotation; it holds no state.
            return new NotEmptyValidator();
        }
        if (annotation instanceof Custom) {
            try {
                // The @Custom validator class needs a no-argument constructor. If there is none,
                // or it throws, the whole field lookup fails with IllegalStateException.
                return ((Custom) annotation).value().getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot make validator " + ((Custom) annotation).value(), e);
            }
        }
        // Any other annotation produces no rule and is ignored.
        return null;
    }
}
