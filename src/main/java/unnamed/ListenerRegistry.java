/*
 * Holds a static, volatile instance and a hash set of registered listeners.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class ListenerRegistry {
    public static volatile ListenerRegistry instance;
    public final Set<RegisteredListener> listeners = new HashSet();
}
