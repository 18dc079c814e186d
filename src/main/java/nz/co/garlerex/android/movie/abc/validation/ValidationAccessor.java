package nz.co.garlerex.android.movie.abc.validation;

import java.lang.annotation.Annotation;

/** One field of a form as the validator sees it: its value, whether it counts, and where its error shows. */
public interface ValidationAccessor {

    /** The field's current value for the given rule. */
    String getValue(Annotation annotation);

    /** A disabled field is not validated. */
    boolean isDisabled();

    /** Shows the error message with this string resource id; 0 clears the error. */
    void handleError(int messageId);
}
