/*
 * Validates a spinner position against FIRST_ENTRY_POSITION and reports the fixed message
 * otherwise.
 */
package nz.co.garlerex.android.movie.abc.feature.validation;

/**
 * Passes when an advanced spinner has a real entry selected: its first real entry is at position
 * FIRST_ENTRY_POSITION, the positions before it are the prompt.
 */
public class RequiredAdvancedSpinnerSelectedValidator extends ValidatorBase<Integer> {
    public static final int FIRST_ENTRY_POSITION = 2;

    public RequiredAdvancedSpinnerSelectedValidator(String errorMessage) {
        super(errorMessage);
    }

    @Override
    public ValidationResult validate(Integer input) {
        // A null position, 0 and 1 fail; 2 and above pass.
        if (input != null && input >= FIRST_ENTRY_POSITION) {
            return ValidationResult.success();
        } else {
            return ValidationResult.error(errorMessage);
        }
    }
}
