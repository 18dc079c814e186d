/*
 * Holds one connection's context, params and tag set, and builds a SessionCallback for itself that
 * is registered with the context's client through the client's executor rather than on the calling
 * thread.
 */
package unnamed;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class ConnectionSession {

    public SessionCallback callback;
    public ClientContext context;
    public ConnectionConfig.ConnectionParams params;
    public Set<String> tags;

    public ConnectionSession(ClientContext context, ConnectionConfig.ConnectionParams params){
        this.params = params;
        this.context = context;
        callback = new SessionCallback(this);
        ServiceClient client = context.client;
        // A null client fails here, before any registration task is queued.
        Objects.requireNonNull(client);
        AddCallbackTask task = new AddCallbackTask(client, callback);
        client.executor.execute(task);
        tags = new HashSet<>();
    }
}
