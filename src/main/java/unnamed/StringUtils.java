/*
 * Static, stateless checks that accept any CharSequence and treat null as empty.
 */
package unnamed;

/** Empty-string checks that the views, settings and bindings share. */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(CharSequence value) {
        // trim removes only chars up to U+0020, so "\t " is blank, but U+00A0 is not removed.
        return value == null || value.toString().trim().isEmpty();
    }

    public static boolean isNotEmpty(CharSequence value) {
        return !isEmpty(value);
    }

    /** The value, when it is neither null nor empty; else an IllegalArgumentException with the message. */
    public static String checkNotEmpty(String value, Object errorMessage) {
        // errorMessage goes through String.valueOf, so a null message gives the text "null".
        if (isEmpty(value)) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return value;
    }
}
