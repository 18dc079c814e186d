/*
 * Built only through the two factories, so a result is either valid with no message or invalid
 * with one.
 */
package nz.co.garlerex.android.movie.abc.feature.validation;

/**
 * The outcome of one Validator: valid, or invalid with the message to show.
 */
public class ValidationResult {
    public final boolean isValid;
    /**
     * Null for a success; an error carries whatever message was passed, which may itself be null.
     */
    public final String errorMessage;

    private ValidationResult(boolean isValid, String errorMessage) {
        this.isValid = isValid;
        this.errorMessage = errorMessage;
    }

    public static ValidationResult success() {
        return new ValidationResult(true, null);
    }

    public static ValidationResult error(String errorMessage) {
        return new ValidationResult(false, errorMessage);
    }
}
