package unnamed;

import com.google.common.base.Strings;

/** Pads text on the left to a fixed width, so numbers line up. */
public final class StringPadder {

    private StringPadder() {
    }

    /**
     * Guava padStart: pad("7", 3, '0') gives "007", text that is already long enough comes back
     * unchanged, and null text throws NullPointerException.
     */
    public static String pad(String text, int minLength, char padChar) {
        return Strings.padStart(text, minLength, padChar);
    }
}
