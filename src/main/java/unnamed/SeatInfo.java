/*
 * Seat record with value equality. equals and hashCode both use Id, Position, Priority, SeatStyle,
 * SeatsInGroup and Status, so equal seats get equal hashes. OriginalStatus is left out of both, so
 * two seats that differ only there are equal.
 */
package unnamed;

import java.util.ArrayList;

public class SeatInfo {
    //region Basic Properties

    public String Id;
    public SeatPosition Position;
    public int Priority;
    public SeatStyleType SeatStyle;
    public ArrayList<SeatPosition> SeatsInGroup;
    public SeatStatus Status;

    public SeatStatus OriginalStatus;

    //endregion

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // instanceof lets an instance of a subclass compare equal to a SeatInfo.
        if (!(obj instanceof SeatInfo))
            return false;
        SeatInfo other = (SeatInfo) obj;
        // A null field matches only null: two null Ids are equal on this field, while a null and a
        // non-null Id are not.
        if (Id == null) {
            if (other.Id != null)
                return false;
        } else if (!Id.equals(other.Id))
            return false;
        if (Position == null) {
            if (other.Position != null)
                return false;
        } else if (!Position.equals(other.Position))
            return false;
        if (Priority != other.Priority)
            return false;
        // SeatStyle, like Status below, is compared with !=, that is, by identity rather than
        // equals.
        if (SeatStyle != other.SeatStyle)
            return false;
        if (SeatsInGroup == null) {
            if (other.SeatsInGroup != null)
                return false;
        } else if (!SeatsInGroup.equals(other.SeatsInGroup))
            return false;
        if (Status != other.Status)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With every field null and Priority 0, each step adds 0, so the result is 31^6 =
        // 887503681; int overflow on larger values wraps silently.
        result = prime * result + ((Id == null) ? 0 : Id.hashCode());
        result = prime * result + ((Position == null) ? 0 : Position.hashCode());
        result = prime * result + Priority;
        result = prime * result + ((SeatStyle == null) ? 0 : SeatStyle.hashCode());
        result = prime * result + ((SeatsInGroup == null) ? 0 : SeatsInGroup.hashCode());
        result = prime * result + ((Status == null) ? 0 : Status.hashCode());
        return result;
    }
}
