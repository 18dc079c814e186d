/*
 * Stateless static helper; the private constructor blocks instances.
 */
package unnamed;

/**
 * Reads the named fields of an order's print stream, which lists its fields one a line as
 * name=value (as in txtSeatInfo=Row A, Seat 4).
 */
public final class PrintStreamUtils {

    private PrintStreamUtils() {
    }

    /**
     * The value of the first field with this name, or null when the stream has none.
     */
    public static String getValue(String printStream, String name) {
        if (printStream == null || name == null) {
            return null;
        }
        // Splits on LF or CRLF, so Windows line ends leave no trailing carriage return in a value.
        for (String line : printStream.split("\r?\n")) {
            int separator = line.indexOf('=');
            // separator > 0 skips lines with no '=' and lines with an empty name. Names are
            // trimmed and matched case-sensitively, so " txtSeatInfo = Row A" gives "Row A".
            if (separator > 0 && line.substring(0, separator).trim().equals(name)) {
                // Only the first '=' splits the line, so a value may itself contain '='.
                return line.substring(separator + 1).trim();
            }
        }
        return null;
    }
}
