/*
 * Builds the query string for a cinemas lookup from one optional client id.
 */
package nz.co.garlerex.android.movie.mobileApi.models;

import android.net.Uri;

public class GetCinemasRequest {

    private final String clientId;

    public GetCinemasRequest(final String clientId) {
        this.clientId = clientId;
    }

    public String toUrlQueryString() {
        StringBuilder sb = new StringBuilder();

        if (clientId != null) {
            sb.append("?clientId=");
            sb.append(Uri.encode(clientId));
        }

        // With a null clientId the result is an empty string; otherwise it is "?clientId="
        // followed by the id as percent-encoded by Uri.encode.
        return sb.toString();
    }
}
