package nz.co.garlerex.android.movie.abc.validation;

/**
 * A form whose fields can be validated: its fields that hold a {@link ValidationAccessor} and carry
 * validation annotations (@NotEmpty, @Custom) are checked by {@link FormValidator}.
 */
public interface Validatable {
}
