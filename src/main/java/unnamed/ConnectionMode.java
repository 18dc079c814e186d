/*
 * Defines two connection modes whose toString returns the lowercase label given to the
 * constructor, so REMOTE prints as remote.
 */
package unnamed;

import androidx.annotation.NonNull;

public enum ConnectionMode {
    RAMP("ramp"),
    REMOTE("remote");

    private final String mode;

    ConnectionMode(String mode) {
        this.mode = mode;
    }

    @NonNull
    @Override
    public String toString() {
        return mode;
    }
}
