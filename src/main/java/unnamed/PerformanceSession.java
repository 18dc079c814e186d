/*
 * Models a performance session with an id, a date, a price group, a seating flag, a category and
 * attribute and concept lists. Sessions sort by date, but equals and hashCode use only the session
 * id. Two sessions on the same date can therefore compare as 0 and still be unequal.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

import org.joda.time.DateTime;

public final class PerformanceSession implements Comparable<PerformanceSession>, Serializable {

    private static final long serialVersionUID = 2255148696180368391L;
    private final String mId;
    /**
     * Stored as epoch milliseconds and turned into a new DateTime on each getDate call.
     */
    private long mDate;
    private GroupId mPriceGroup;
    private boolean mAllocatedSeating;
    private String mCategoryString;
    private ArrayList<Object> attributes;
    private ArrayList<Object> concepts;

    private PerformanceSession(final Builder builder) {
        Objects.requireNonNull(builder);
        mId = null;
        throw null;
    }

    @Override
    public final int compareTo(final PerformanceSession performanceSession) {
        // Sorts ascending by date; for example, a 10:00 session comes before a 12:00 session on
        // the same day.
        return getDate().compareTo(performanceSession.getDate());
    }

    @Override
    public final boolean equals(final Object obj) {
        // A null or non-PerformanceSession argument fails the instanceof check and returns false.
        return obj instanceof PerformanceSession && ((PerformanceSession) obj).getSessionId().equals(getSessionId());
    }

    public final ArrayList<Object> getAttributes() {
        return attributes;
    }

    public final String getCategoryString() {
        return mCategoryString;
    }

    public final ArrayList<Object> getConcepts() {
        return concepts;
    }

    public final DateTime getDate() {
        return new DateTime(mDate);
    }

    public final GroupId getPriceGroup() {
        return mPriceGroup;
    }

    public final String getSessionId() {
        return mId;
    }

    public final boolean getmAllocatedSeating() {
        return mAllocatedSeating;
    }

    @Override
    public final int hashCode() {
        // Hashes the id alone, so it stays consistent with equals.
        return getSessionId().hashCode();
    }

    @Override
    public final String toString() {
        // Prints only the class name and the date, for example PerformanceSession{<date>}, and
        // leaves out the id.
        return new StringBuilder().append(PerformanceSession.class.getSimpleName()).append("{").append(getDate()).append("}").toString();
    }

    public static final class Builder { }
}
