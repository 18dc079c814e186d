package unnamed;

import java.util.Locale;

/**
 * An interface for localized parsers.
 */
public interface LocalizedParser {
    /**
     * Parses the text from the given position using the given locale.
     */
    int parseInto(ParseState mapHolder, String str, int i, Locale locale);
}
