/*
 * Immutable, serializable value that wraps a non-empty group id string. Equality, hashing and
 * toString all go through that string, so two instances with the same id are interchangeable as
 * map or set keys.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class GroupId implements Serializable {

    private static final long serialVersionUID = -6191946058040067084L;

    /** Group id */
    private final String mId;

    private GroupId(String id) {
        // A null id fails with NullPointerException and an empty one with
        // IllegalArgumentException, so getGroupId never returns null or empty.
        Objects.requireNonNull(id, "id");
        if (id.equals("")) {
            throw new IllegalArgumentException("id");
        }
        this.mId = id;
    }

    public static GroupId create(String id) {
        return new GroupId(id);
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof GroupId) && (((GroupId) obj).getGroupId().equals(getGroupId()));
    }

    public String getGroupId() {
        return mId;
    }

    @Override
    public int hashCode() {
        return getGroupId().hashCode();
    }

    @Override
    public String toString() {
        return GroupId.class.getSimpleName() + "{" + getGroupId() + "}";
    }
}
