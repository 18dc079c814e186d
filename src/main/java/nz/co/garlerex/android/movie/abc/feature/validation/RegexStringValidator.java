/*
 * One Validator case: the pattern is checked at validate time, and the fixed message from
 * ValidatorBase reports a failure.
 */
package nz.co.garlerex.android.movie.abc.feature.validation;

import java.util.regex.Pattern;

/**
 * Passes when the whole input matches the pattern; null fails.
 */
public class RegexStringValidator extends ValidatorBase<String> {
    private final Pattern pattern;

    public RegexStringValidator(String errorMessage, Pattern pattern) {
        super(errorMessage);
        this.pattern = pattern;
    }

    @Override
    public ValidationResult validate(String input) {
        // matches needs the whole input to fit; for example a pattern of \d+ passes "123" but
        // fails "12a".
        if (input != null && pattern.matcher(input).matches()) {
            return ValidationResult.success();
        } else {
            return ValidationResult.error(errorMessage);
        }
    }
}
