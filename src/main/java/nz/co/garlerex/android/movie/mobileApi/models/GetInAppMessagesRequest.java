/*
 * Builds the query string of the in-app messages call from an optional client id, escaped with
 * Uri.encode.
 */
package nz.co.garlerex.android.movie.mobileApi.models;

import android.net.Uri;

/**
 * Asks for the in-app messages of a client.
 */
public class GetInAppMessagesRequest {

    private final String clientId;

    public GetInAppMessagesRequest(final String clientId) {
        this.clientId = clientId;
    }

    /**
     * Returns "?clientId=<encoded>", or an empty string when clientId is null.
     */
    public String toUrlQueryString() {
        StringBuilder sb = new StringBuilder();

        if (clientId != null) {
            sb.append("?clientId=");
            // Uri.encode escapes reserved characters, so an id of "a b&c" is sent as "a%20b%26c".
            sb.append(Uri.encode(clientId));
        }

        return sb.toString();
    }
}
