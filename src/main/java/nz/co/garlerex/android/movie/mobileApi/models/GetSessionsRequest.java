/*
 * Describes a sessions search (cinema ids, film, sales channel, date range, paging offset and
 * whether already started sessions are included), filled through setters and rendered as a query
 * string. Only the calendar date of start and end reaches the query, while equals compares their
 * full local date-time. territoryId takes part in equals and hashCode but is never written to the
 * query string.
 */
package nz.co.garlerex.android.movie.mobileApi.models;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.net.URLEncoder;
import java.util.Arrays;

import unnamed.DateFormats;
import org.joda.time.DateTime;

public class GetSessionsRequest {

    private String[] cinemaId;
    private DateTime end;
    private String filmId;
    /**
     * Primitive, so it defaults to false and is always sent.
     */
    private boolean includeStartedSessions;
    /**
     * Primitive, so it defaults to 0 and is always sent.
     */
    private int offset;
    private String salesChannel;
    private DateTime start;
    /**
     * Unlike the other fields it is left out of toUrlQueryString and only affects equals and
     * hashCode.
     */
    @Nullable
    private String territoryId;

    public String[] getCinemaId() {
        return cinemaId;
    }

    public DateTime getEnd() {
        return end;
    }

    public String getFilmId() {
        return filmId;
    }

    public boolean getIncludeStartedSessions() {
        return includeStartedSessions;
    }

    public int getOffset() {
        return offset;
    }

    public String getSalesChannel() {
        return salesChannel;
    }

    public DateTime getStart() {
        return start;
    }

    @Nullable
    public String getTerritoryId() {
        return territoryId;
    }

    public void setCinemaId(String[] cinemaId) {
        this.cinemaId = cinemaId;
    }

    public void setEnd(DateTime end) {
        this.end = end;
    }

    public void setFilmId(String filmId) {
        this.filmId = filmId;
    }

    public void setIncludeStartedSessions(boolean includeStartedSessions) {
        this.includeStartedSessions = includeStartedSessions;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setSalesChannel(String salesChannel) {
        this.salesChannel = salesChannel;
    }

    public void setStart(DateTime start) {
        this.start = start;
    }

    public void setTerritoryId(@Nullable String territoryId) {
        this.territoryId = territoryId;
    }

    /**
     * Builds name=value& pairs in a fixed order: cinemaId (one per element), salesChannel, filmId,
     * start, end, then offset and includeStartedSessions, which are appended unconditionally.
     */
    public String toUrlQueryString() {
        StringBuilder queryBuilder = new StringBuilder();

        if (cinemaId != null) {
            for (String cinema : cinemaId) {
                queryBuilder.append("cinemaId")
                        .append("=")
                        .append(Uri.encode(cinema))
                        .append("&");
            }
        }

        if (salesChannel != null) {
            queryBuilder.append("salesChannel")
                    .append("=")
                    .append(URLEncoder.encode(salesChannel))
                    .append("&");
        }

        if (filmId != null) {
            queryBuilder.append("filmId")
                    .append("=")
                    .append(URLEncoder.encode(filmId))
                    .append("&");
        }

        // toLocalDate() takes the date in the DateTime's own time zone and drops the time before
        // formatting with DateFormats.DATE_FORMAT, so any two starts on the same local day give
        // the same parameter.
        if (start != null) {
            queryBuilder.append("start")
                    .append("=")
                    .append(URLEncoder.encode(start.toLocalDate().toString(DateFormats.DATE_FORMAT)))
                    .append("&");
        }

        if (end != null) {
            queryBuilder.append("end")
                    .append("=")
                    .append(URLEncoder.encode(end.toLocalDate().toString(DateFormats.DATE_FORMAT)))
                    .append("&");
        }

        // Example: with only filmId "F1" set, the result is
        // ?filmId=F1&offset=0&includeStartedSessions=false.
        queryBuilder.append("offset").append("=").append(offset).append("&");

        queryBuilder.append("includeStartedSessions")
                .append("=")
                .append(includeStartedSessions)
                .append("&");

        // Because offset is always appended, the builder is never empty here, so the '?' prefix
        // and trailing '&' removal always run.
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
        if (!(obj instanceof GetSessionsRequest))
            return false;
        GetSessionsRequest other = (GetSessionsRequest) obj;
        // Cinema ids are compared by content and order, as in GetFilmsRequest.
        if (cinemaId == null) {
            if (other.cinemaId != null)
                return false;
        } else if (!Arrays.equals(cinemaId, other.cinemaId))
            return false;
        if (salesChannel == null) {
            if (other.salesChannel != null)
                return false;
        } else if (!salesChannel.equals(other.salesChannel))
            return false;
        if (filmId == null) {
            if (other.filmId != null)
                return false;
        } else if (!filmId.equals(other.filmId))
            return false;
        // Starts are compared as local date-times, which ignore the zone: the same wall-clock time
        // in two zones is equal here, while two times on the same day are unequal even though the
        // query text would be identical.
        if (start == null) {
            if (other.start != null)
                return false;
        } else if (other.start == null || !start.toLocalDateTime()
                .equals(other.start.toLocalDateTime()))
            return false;
        if (end == null) {
            if (other.end != null)
                return false;
        } else if (other.end == null || !end.toLocalDateTime().equals(other.end.toLocalDateTime()))
            return false;
        if (territoryId == null) {
            if (other.territoryId != null)
                return false;
        } else if (!territoryId.equals(other.territoryId))
            return false;
        if (offset != other.offset)
            return false;
        if (includeStartedSessions != other.includeStartedSessions)
            return false;
        return true;
    }

    /**
     * Combines every field, territoryId included, with the usual 31-multiplier scheme in a fixed
     * order.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + Arrays.hashCode(cinemaId);
        result = prime * result
                + ((salesChannel == null) ? 0 : salesChannel.hashCode());
        result = prime * result + ((filmId == null) ? 0 : filmId.hashCode());
        result = prime * result + ((start == null) ? 0 : start.hashCode());
        result = prime * result + ((end == null) ? 0 : end.hashCode());
        // Integer.valueOf(offset).hashCode() is just offset, and Boolean's hash is 1231 for true
        // and 1237 for false.
        result = prime * result + Integer.valueOf(offset).hashCode();
        result = prime * result + Boolean.valueOf(includeStartedSessions).hashCode();
        result = prime * result + ((territoryId == null) ? 0 : territoryId.hashCode());
        return result;
    }
}
