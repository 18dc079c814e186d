/*
 * Static helpers; isEmpty counts only length, so a string of spaces is not empty.
 */
package unnamed;

/**
 * Checks on strings that may be null.
 */
public final class StringChecks {

    private StringChecks() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /**
     * Throws when the text is empty.
     */
    public static void check(String text) {
        // check(" ") passes; null and "" both throw IllegalArgumentException with the message
        // "Empty string".
        if (isEmpty(text)) {
            throw new IllegalArgumentException("Empty string");
        }
    }
}
