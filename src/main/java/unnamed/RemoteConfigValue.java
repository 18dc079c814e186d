/*
 * Typed view of one config string and its source code. When source is 0 every accessor returns a
 * default (0, 0.0, "" or false) without looking at value; otherwise the number and boolean
 * accessors trim the string through getTrimmedValue and parse it, turning failures into
 * IllegalArgumentException that quote the trimmed text.
 */
package unnamed;

public class RemoteConfigValue implements ConfigValue {
    public final String value;

    public final int source;


    public RemoteConfigValue (String value, int source) {
        this.value = value;
        this.source = source;
    }

    @Override
    public long asLong() {
        if (this.source == 0) {
            return 0L;
        }

        String trimValue = getTrimmedValue();

        try {
            // For example " 42 " becomes 42, while "4.2" fails and is rethrown with its cause.
            return Long.valueOf(trimValue);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(
                    String.format("[Value: %s] cannot be converted to a %s.", trimValue, "long"), e);
        }
    }

    @Override
    public double asDouble() {
        if (this.source == 0) {
            return 0.0;
        }

        String trimValue = getTrimmedValue();

        try {
            // Double.valueOf also accepts forms such as "1e3", giving 1000.0.
            return Double.valueOf(trimValue);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(
                    String.format("[Value: %s] cannot be converted to a %s.", trimValue, "double"),
                    e);
        }
    }

    @Override
    public String asString() {
        if (this.source == 0) {
            return "";
        }

        // Also guards every numeric and boolean accessor, since they read the value through
        // getTrimmedValue.
        if (this.value == null) {
            throw new IllegalArgumentException(
                    "Value is null, and cannot be converted to the desired type.");
        }

        return this.value;
    }

    @Override
    public boolean asBoolean() {
        if (this.source == 0) {
            return false;
        }

        String trimValue = getTrimmedValue();

        // The true pattern is tried first, so a string matching both patterns yields true.
        if (ConfigParameterReader.TRUE_REGEX.matcher(trimValue).matches()) {
            return true;
        }

        if (ConfigParameterReader.FALSE_REGEX.matcher(trimValue).matches()) {
            return false;
        }

        throw new IllegalArgumentException(
                String.format(
                        "[Value: %s] cannot be converted to a %s.", trimValue, "boolean"));
    }

    @Override
    public int getSource() {
        return this.source;
    }

    /** Trims the leading and trailing whitespace. */
    public final String getTrimmedValue() {
        return asString().trim();
    }
}
