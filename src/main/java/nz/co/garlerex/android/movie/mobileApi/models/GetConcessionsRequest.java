/*
 * Holds the fixed parameters of a concessions lookup, set once through the constructor, and turns
 * them into a URL query string that begins with '?'.
 */
package nz.co.garlerex.android.movie.mobileApi.models;

import android.net.Uri;

public class GetConcessionsRequest {

    private String cinemaId;
    private String userSessionId;
    private String clientId;
    private Boolean uniqueWhenRecognition;

    private String cinemaOperatorCode;

    public GetConcessionsRequest(String cinemaId,
                                 String userSessionId,
                                 String clientId,
                                 Boolean uniqueWhenRecognition,
                                 String cinemaOperatorCode) {
        this.cinemaId               = cinemaId;
        this.userSessionId          = userSessionId;
        this.clientId               = clientId;
        this.uniqueWhenRecognition  = uniqueWhenRecognition;
        this.cinemaOperatorCode     = cinemaOperatorCode;
    }

    public String toUrlQueryString() {
        // Always emits cinemaId, clientId, cinemaOperatorCode and uniqueWhenRecognition in that
        // order; uniqueWhenRecognition must be non-null because toString() is called on it, e.g.
        // TRUE gives uniqueWhenRecognition=true.
        String query = "?cinemaId="              + Uri.encode(cinemaId)
                     + "&clientId="              + Uri.encode(clientId)
                     + "&cinemaOperatorCode="    + Uri.encode(cinemaOperatorCode)
                     + "&uniqueWhenRecognition=" + Uri.encode(uniqueWhenRecognition.toString());

        // userSessionId is the only optional parameter: when null it is left out entirely rather
        // than sent empty.
        if (userSessionId != null) {
            query += "&userSessionId=" + Uri.encode(this.userSessionId);
        }

        return query;
    }
}
