/*
 * Two formatting operations, each taking a locale and two strings.
 */
package unnamed;

import java.util.Locale;

public interface LocalizedFormatter {
   String formatPrimary(Locale locale, String first, String second);

   String formatSecondary(Locale locale, String first, String second);
}
