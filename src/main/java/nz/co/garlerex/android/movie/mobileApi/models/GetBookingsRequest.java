/*
 * Carries the filters for a bookings lookup and turns them into a URL query string. Each field
 * that is set becomes a name=value pair; values are percent-encoded with URLEncoder, and dates are
 * first formatted with DateFormats.FORMAT. mergeChildren=true is always added last. equals and
 * hashCode cover all four fields.
 */
package nz.co.garlerex.android.movie.mobileApi.models;

import java.net.URLEncoder;

import unnamed.DateFormats;
import org.joda.time.DateTime;

public class GetBookingsRequest {
    /**
     * Boxed so it can be left null, in which case no maxResults pair is written.
     */
    private Integer             maxResults;
    private String              userSessionId;
    private DateTime    dateFrom;
    private DateTime    dateTo;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof GetBookingsRequest)) {
            return false;
        }
        GetBookingsRequest other = (GetBookingsRequest) obj;
        if (this.userSessionId == null) {
            if (other.userSessionId != null) {
                return false;
            }
        } else if (!this.userSessionId.equals(other.userSessionId)) {
            return false;
        }
        if (this.dateFrom == null) {
            if (other.dateFrom != null) {
                return false;
            }
        } else if (other.dateFrom == null || !this.dateFrom.toLocalDateTime().equals(other.dateFrom.toLocalDateTime())) {
            return false;
        }
        if (this.dateTo == null) {
            if (other.dateTo != null) {
                return false;
            }
        } else if (other.dateTo == null || !this.dateTo.toLocalDateTime().equals(other.dateTo.toLocalDateTime())) {
            return false;
        }
        if (this.maxResults == null) {
            if (other.maxResults != null) {
                return false;
            }
        } else if (!this.maxResults.equals(other.maxResults)) {
            return false;
        }
        return true;
    }

    public DateTime getDateFrom() {
        return dateFrom;
    }

    public DateTime getDateTo() {
        return dateTo;
    }

    public Integer getMaxResults() {
        return maxResults;
    }

    public String getUserSessionId() {
        return userSessionId;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((userSessionId == null) ? 0 : userSessionId.hashCode());
        result = prime * result + ((dateFrom == null) ? 0 : dateFrom.hashCode());
        result = prime * result + ((dateTo == null) ? 0 : dateTo.hashCode());
        result = prime * result + ((maxResults == null) ? 0 : maxResults.hashCode());
        return result;
    }

    public void setDateFrom(DateTime value) {
        this.dateFrom = value;
    }

    public void setDateTo(DateTime value) {
        this.dateTo = value;
    }

    public void setMaxResults(Integer value) {
        this.maxResults = value;
    }

    public void setUserSessionId(String value) {
        this.userSessionId = value;
    }

    public String toUrlQueryString() {
        StringBuilder sb = new StringBuilder();

        if (userSessionId != null) {
            sb.append("userSessionId=");
            // URLEncoder turns spaces into '+' and other reserved characters into percent escapes;
            // calling toString on a String returns it unchanged.
            sb.append(URLEncoder.encode(userSessionId.toString()));
            sb.append("&");
        }
        if (dateFrom != null) {
            sb.append("dateFrom=");
            sb.append(URLEncoder.encode(dateFrom.toString(DateFormats.FORMAT)));
            sb.append("&");
        }
        if (dateTo != null) {
            sb.append("dateTo=");
            sb.append(URLEncoder.encode(dateTo.toString(DateFormats.FORMAT)));
            sb.append("&");
        }
        if (maxResults != null) {
            sb.append("maxResults=");
            // An Integer's decimal text needs no encoding, so it is appended as is.
            sb.append(maxResults.toString());
            sb.append("&");
        }

        // Always appended, which also consumes the trailing '&' left by the last field that was
        // set. Example: userSessionId "a b" with maxResults 10 gives
        // "userSessionId=a+b&maxResults=10&mergeChildren=true" at this point.
        sb.append("mergeChildren=true");

        // Because mergeChildren is always present, the length is never zero here, so the result
        // always starts with "?", even with every field null, giving "?mergeChildren=true".
        if (sb.length() > 0) {
            sb.insert(0, "?");
        }
        return sb.toString();
    }
}
