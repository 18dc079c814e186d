/*
 * Fails with the configured message when the input is null, empty or only whitespace; for example
 * "  " trims to "" and fails, while "a" passes.
 */
package nz.co.garlerex.android.movie.abc.feature.validation;

public class RequiredStringValidator extends ValidatorBase<String> {

    public RequiredStringValidator(String errorMessage) {
        super(errorMessage);
    }

    @Override
    public ValidationResult validate(String input) {
        if(input != null && !input.trim().isEmpty()) {
            return ValidationResult.success();
        } else {
            return ValidationResult.error(errorMessage);
        }
    }
}
