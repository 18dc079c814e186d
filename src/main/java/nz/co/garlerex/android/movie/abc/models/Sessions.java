package nz.co.garlerex.android.movie.abc.models;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Helpers over a group of sessions.
 */
public final class Sessions {

    private Sessions() {
    }

    /**
     * The attributes (short names) of all the sessions, each once, in the order first met; none
     * for no sessions.
     */
    public static Set<String> getAttributesMerged(Collection<Session> sessions) {
        final Set<String> attributes = new LinkedHashSet<>();
        if (sessions != null) {
            for (Session session : sessions) {
                if (session.getAttributeShortNames() != null) {
                    attributes.addAll(Arrays.asList(session.getAttributeShortNames()));
                }
            }
        }
        return attributes;
    }
}
