/*
 * Generic over the value type, with one abstract method, so a lambda can implement it.
 */
package nz.co.garlerex.android.movie.abc.feature.validation;

/**
 * Checks one value of a ValidatedObservableField.
 */
public interface Validator<T> {
    ValidationResult validate(T input);
}
