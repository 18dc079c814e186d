/*
 * Collects optional film-listing filters (session id, sales channel, a list of cinema ids) through
 * setters and serialises the non-null ones into a query string. equals and hashCode compare the
 * cinema id array by content, so two requests built separately with the same values are equal and
 * hash alike.
 */
package nz.co.garlerex.android.movie.mobileApi.models;

import android.net.Uri;

import java.net.URLEncoder;
import java.util.Arrays;

public class GetFilmsRequest {

    private String userSessionId;
    private String salesChannel;
    private String[] cinemaId;

    public String[] getCinemaId() {
        return cinemaId;
    }

    public String getSalesChannel() {
        return salesChannel;
    }

    public String getUserSessionId() {
        return userSessionId;
    }

    public void setCinemaId(String[] cinemaId) {
        this.cinemaId = cinemaId;
    }

    public void setSalesChannel(String salesChannel) {
        this.salesChannel = salesChannel;
    }

    public void setUserSessionId(String userSessionId) {
        this.userSessionId = userSessionId;
    }

    /**
     * Each present parameter is appended as name=value followed by '&'; the leading '?' and the
     * dangling '&' are fixed up at the end, so the method returns an empty string when every field
     * is null.
     */
    public String toUrlQueryString() {
        StringBuilder queryBuilder = new StringBuilder();

        if (userSessionId != null) {
            // Single-argument URLEncoder.encode uses the platform default charset and turns spaces
            // into '+', whereas cinema ids below go through Uri.encode, which turns them into %20.
            queryBuilder.append("userSessionId")
                    .append("=")
                    .append(URLEncoder.encode(userSessionId.toString()))
                    .append("&");
        }

        if (salesChannel != null) {
            queryBuilder.append("salesChannel")
                    .append("=")
                    .append(URLEncoder.encode(salesChannel.toString()))
                    .append("&");
        }

        if (cinemaId != null) {
            // Each array element becomes its own cinemaId pair, so {"1","2"} yields
            // cinemaId=1&cinemaId=2; an empty array adds nothing.
            for (String cinema : cinemaId) {
                queryBuilder.append("cinemaId")
                        .append("=")
                        .append(Uri.encode(cinema))
                        .append("&");
            }
        }

        // Example: salesChannel "APP" alone gives "salesChannel=APP&", the insert makes
        // "?salesChannel=APP&", and deleting the last character leaves "?salesChannel=APP". The
        // length check keeps an empty builder from becoming "?" and from calling deleteCharAt(-1),
        // which would throw.
        if (queryBuilder.length() > 0) {
            queryBuilder.insert(0, "?");
            queryBuilder.deleteCharAt(queryBuilder.length() - 1);
        }

        return queryBuilder.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof GetFilmsRequest))
            return false;
        GetFilmsRequest other = (GetFilmsRequest) obj;
        if (userSessionId == null) {
            if (other.userSessionId != null)
                return false;
        } else if (!userSessionId.equals(other.userSessionId))
            return false;
        if (salesChannel == null) {
            if (other.salesChannel != null)
                return false;
        } else if (!salesChannel.equals(other.salesChannel))
            return false;
        // Arrays are compared element by element, so separate arrays holding the same ids in the
        // same order are equal; a different order is not.
        if (cinemaId == null) {
            if (other.cinemaId != null)
                return false;
        } else if (!Arrays.equals(cinemaId, other.cinemaId))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((userSessionId == null) ? 0 : userSessionId.hashCode());
        result = prime * result
                + ((salesChannel == null) ? 0 : salesChannel.hashCode());
        // Arrays.hashCode returns 0 for null and hashes by content, matching the content
        // comparison in equals.
        result = prime * result + Arrays.hashCode(cinemaId);
        return result;
    }
}
