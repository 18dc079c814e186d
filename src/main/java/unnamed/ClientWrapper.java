/*
 * Holds a client reference that must be non-null; otherwise construction throws
 * NullPointerException with message "null reference".
 */
package unnamed;

import java.util.Objects;

public final class ClientWrapper {
    public final ClientReference client;

    public ClientWrapper(ClientReference clientReference) {
        Objects.requireNonNull(clientReference, "null reference");
        this.client = clientReference;
    }
}
