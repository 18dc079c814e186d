/*
 * Validates a Validatable by asking FieldFinder for its fields, each keyed by an accessor and
 * carrying a list of validators. For each enabled field, the validators run in list order, and the
 * first failure ends that field's checks, so each field gives at most one failure. The failures
 * are sorted by order and passed to a callback as a read-only list. All entry points are static
 * synchronized, so calls on this class run one at a time.
 */
package nz.co.garlerex.android.movie.abc.validation;

import eu.inmite.android.lib.validations.form.annotations.AnnotationsHelper;
import eu.inmite.android.lib.validations.form.iface.IValidator;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class FormValidator {
	/**
	 * One failing field: its accessor, the message id taken from the failing annotation, and the
	 * validator's order for that annotation, which is used for sorting.
	 */
	public final static class ValidationFail {
		public final ValidationAccessor validationAccessor;
		public final int messageId;
		public final int order;

		private ValidationFail(ValidationAccessor validationAccessor, int messageId, int order) {
			this.validationAccessor = validationAccessor;
			this.messageId = messageId;
			this.order = order;
		}
	}

	public static class ValidationInfo {
		private final Annotation annotation;
		private final IValidator validator;
		public final int order;

		public ValidationInfo(Annotation annotation, IValidator validator) {
			this.annotation = annotation;
			this.validator = validator;
			// The order is computed once here from the validator and annotation.
			this.order = validator.getOrder(annotation);
		}
	}

	public static class FieldInfo {
		private final List<ValidationInfo> validationInfoList;

		public FieldInfo(List<ValidationInfo> validationInfoList) {
			this.validationInfoList = validationInfoList;
		}
	}

	/**
	 * Returns the first failure found, or null when every validator passes, including when the
	 * list is empty.
	 */
	private static ValidationFail performFieldValidations(Object target, FieldInfo fieldInfo, ValidationAccessor validationAccessor) {
		for (ValidationInfo validationInfo : fieldInfo.validationInfoList) {
			Annotation annotation = validationInfo.annotation;

			boolean valid = false;

			// Any exception while reading or validating leaves valid false, so it counts as a
			// failure.
			try {
				String value = validationAccessor.getValue(annotation);
				valid = validationInfo.validator.validate(annotation, value);
			} catch (Exception e) {
				//if we fail to read or validate the value, fail validation
            }


			if (!valid) {
				Integer messageId = (Integer) AnnotationsHelper.getAnnotationValueWithName(annotation, "messageId");
				int order = validationInfo.validator.getOrder(annotation);
				return new ValidationFail(validationAccessor, messageId, order);
			}
		}

		return null;
	}

	public static synchronized boolean validate(Validatable validatable) {
		return validate(validatable, new DefaultValidationCallback());
	}

	public static synchronized boolean validate(Validatable target, IValidationCallback callback) {
		if (target == null)
			throw new IllegalArgumentException("target cannot be null");

		List<ValidationFail> failList = new ArrayList<ValidationFail>();
		boolean validForm = true;

		for (Map.Entry<ValidationAccessor, FieldInfo> entry : FieldFinder.getFieldsForTarget(target).entrySet()) {
			FieldInfo fieldInfo = entry.getValue();
			ValidationAccessor validationAccessor = entry.getKey();

            // Disabled fields are skipped entirely: they add no failure and cannot make the form
            // invalid.
            if(validationAccessor.isDisabled())
                continue;

			ValidationFail validationFail = performFieldValidations(target, fieldInfo, validationAccessor);
			if (validationFail != null) {
				failList.add(validationFail);
				validForm = false;
			}
		}

        // With a null callback, sorting is skipped and only the boolean reports the outcome.
        if(callback != null) {
            Collections.sort(failList, new Comparator<ValidationFail>() {
                @Override
                public int compare(ValidationFail first, ValidationFail second) {
                    // Ascending by order: failures with orders 3, 1, 3 come out as 1, 3, 3.
                    // Collections.sort is stable, so equal orders keep their map iteration order.
                    return first.order < second.order ? -1 : (first.order == second.order ? 0 : 1);
                }
            });

            callback.validationComplete(validForm, Collections.unmodifiableList(failList));
        }

		return validForm;
	}

	/**
	 * Clears all errors for all validatableViews included in target.
     */
    public static synchronized void clearErrors(Validatable target) {
        // Passes message id 0 to every field's accessor, including disabled fields, which validate
        // skips.
        for (Map.Entry<ValidationAccessor, FieldInfo> entry : FieldFinder.getFieldsForTarget(target).entrySet())
            entry.getKey().handleError(0);
    }
}
