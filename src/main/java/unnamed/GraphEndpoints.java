/*
 * Builds host and URL strings from the domain held in Hub.graphDomain and keeps two fixed,
 * read-only groups of error names.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public final class GraphEndpoints {
    public static final Collection<String> killSwitchErrors;

    public static final Collection<String> accessDeniedErrors;

    public static final String getMobileHost() {
        // The domain is read on every call, so a later change to Hub.graphDomain shows in later
        // results; a domain of example.com gives m.example.com.
        return String.format("m.%s", Hub.graphDomain);
    }

    public static final String getGraphUrl() {
        return String.format("https://graph.%s", Hub.graphDomain);
    }

    static {
        // Wrapped as unmodifiable, so add or remove calls on either collection throw
        // UnsupportedOperationException.
        killSwitchErrors = Collections.unmodifiableCollection(Arrays.asList(new String[]{"service_disabled", "AndroidAuthKillSwitchException"}));
        accessDeniedErrors = Collections.unmodifiableCollection(Arrays.asList(new String[]{"access_denied", "OAuthAccessDeniedException"}));
    }
}
