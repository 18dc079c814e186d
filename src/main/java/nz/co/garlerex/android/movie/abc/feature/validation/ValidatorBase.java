/*
 * Subclasses supply only validate and return ValidationResult.error with errorMessage when the
 * value fails.
 */
package nz.co.garlerex.android.movie.abc.feature.validation;

/**
 * A Validator that reports one fixed message when the value fails.
 */
public abstract class ValidatorBase<T> implements Validator<T> {
    protected final String errorMessage;

    public ValidatorBase(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
