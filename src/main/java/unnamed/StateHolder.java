/*
 * Holds a required request plus mutable update time, retry count and payload, initially zero or
 * null.
 */
package unnamed;

import java.util.Objects;

public final class StateHolder {
    public final StateRequest request;
    public long lastUpdateTime;
    public int retryCount;
    public Object payload;

    public StateHolder(StateRequest request) {

        Objects.requireNonNull(request);
        this.request = request;

    }
}
