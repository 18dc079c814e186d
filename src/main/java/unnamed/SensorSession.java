/*
 * Starting a session stores the request builder and config, makes a callback bound to this
 * session, and runs a SessionTask with that callback on the config's service executor.
 */
package unnamed;

import java.util.Objects;

public final class SensorSession {
    public ConnectionRequest.ConnectionRequestBuilder listener;
    public SessionCallback callback;
    public SessionHolder sessionConfig;

    public SensorSession(SessionHolder configHolder, ConnectionRequest.ConnectionRequestBuilder listener) {
        this.listener = listener;
        this.sessionConfig = configHolder;
        this.callback = new SessionCallback(this);
        ServiceContext sensorService = configHolder.serviceContext;
        Objects.requireNonNull(sensorService);
        SessionTask sessionTask = new SessionTask(sensorService, this.callback);
        sensorService.executor.execute(sessionTask);
    }
}
