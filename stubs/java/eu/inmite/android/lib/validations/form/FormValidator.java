// Stand-in for the android-validation library (eu.inmite.android.lib.validations, not served by any registry): checks the annotated text fields of a form object.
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

public final class FormValidator
{
    private FormValidator()
    {
    }

    /** One failed field: its view, the failing annotation and the message to show. */
    public static final class ValidationFail
    {
        public final View view;
        public final Annotation annotation;
        public final IValidator validator;
        public final String message;
        final int order;

        ValidationFail(View view, Annotation annotation, IValidator validator, String message, int order)
        {
            this.view = view;
            this.annotation = annotation;
            this.validator = validator;
            this.message = message;
            this.order = order;
        }
    }

    private static final IValidator<String> NOT_EMPTY = new BaseValidator<String>()
    {
        @Override
        public boolean validate(Annotation annotation, String input)
        {
            return input != null && !input.trim().isEmpty();
        }
    };

    /**
     * Checks every visible TextView field of target that carries @NotEmpty or @Custom, field by
     * field; a field reports its failing annotation of lowest order. Hidden fields are
     * not checked.
     *
     * @return true when no field failed
     */
    @SuppressWarnings("unchecked")
    public static boolean validate(Context context, Object target, IValidationCallback callback)
    {
        List<ValidationFail> fails = new ArrayList<>();
        List<View> passed = new ArrayList<>();
        for (Class<?> type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass())
        {
            for (Field field : type.getDeclaredFields())
            {
                List<Annotation> annotations = new ArrayList<>();
                for (Annotation annotation : field.getAnnotations())
                {
                    if (annotation instanceof NotEmpty || annotation instanceof Custom)
                    {
                        annotations.add(annotation);
                    }
                }
                if (annotations.isEmpty())
                {
                    continue;
                }
                View view = viewOf(field, target);
                if (!(view instanceof TextView) || view.getVisibility() != View.VISIBLE)
                {
                    continue;
                }
                String value = ((TextView) view).getText().toString();
                ValidationFail fail = null;
                List<IValidator> validators = new ArrayList<>();
                for (Annotation annotation : annotations)
                {
                    validators.add(validatorFor(annotation));
                }
                for (int i = 0; i < annotations.size(); i++)
                {
                    Annotation annotation = annotations.get(i);
                    IValidator validator = validators.get(i);
                    if (validator.validate(annotation, value))
                    {
                        continue;
                    }
                    int order = validator.getOrder(annotation);
                    if (fail == null || order < fail.order)
                    {
                        fail = new ValidationFail(view, annotation, validator, validator.getMessage(context, annotation, value), order);
                    }
                }
                if (fail == null)
                {
                    passed.add(view);
                }
                else
                {
                    fails.add(fail);
                }
            }
        }
        Collections.sort(fails, (a, b) -> Integer.compare(a.order, b.order));
        if (callback != null)
        {
            callback.validationComplete(fails.isEmpty(), fails, passed);
        }
        return fails.isEmpty();
    }

    private static View viewOf(Field field, Object target)
    {
        try
        {
            field.setAccessible(true);
            Object value = field.get(target);
            return value instanceof View ? (View) value : null;
        }
        catch (IllegalAccessException e)
        {
            return null;
        }
    }

    private static IValidator validatorFor(Annotation annotation)
    {
        if (annotation instanceof NotEmpty)
        {
            return NOT_EMPTY;
        }
        Class<? extends IValidator> type = ((Custom) annotation).value();
        try
        {
            return type.getDeclaredConstructor().newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException("Cannot create validator " + type.getName(), e);
        }
    }
}
