/*
 * Public-field record of one member activity, with equality over every field, so identical
 * activities collapse into one in sets and maps.
 */
package unnamed;

import java.util.Objects;

import org.joda.time.DateTime;

/** One thing a member did with a message or notification, sent to the loyalty server for tracking. */
public class MemberActivity {

    public String MembershipId;
    public DateTime ActivityTimeUtc;
    public DateTime ActivityTimeLocal;
    public Integer NotificationId;
    public int MessageId;
    public String Status;
    public String Text;
    public String Action;
    public String ActionArg;
    public String Source;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MemberActivity)) {
            return false;
        }
        MemberActivity other = (MemberActivity) o;
        // MessageId is compared directly and every other field through Objects.equals, so two
        // nulls match. Joda DateTime equality also needs the same chronology and zone, so the same
        // instant in another zone differs.
        return MessageId == other.MessageId
                && Objects.equals(MembershipId, other.MembershipId)
                && Objects.equals(ActivityTimeUtc, other.ActivityTimeUtc)
                && Objects.equals(ActivityTimeLocal, other.ActivityTimeLocal)
                && Objects.equals(NotificationId, other.NotificationId)
                && Objects.equals(Status, other.Status)
                && Objects.equals(Text, other.Text)
                && Objects.equals(Action, other.Action)
                && Objects.equals(ActionArg, other.ActionArg)
                && Objects.equals(Source, other.Source);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal activities hash alike.
        // Changing a field after an activity is in a HashSet means the set can no longer find it.
        return Objects.hash(MembershipId, ActivityTimeUtc, ActivityTimeLocal, NotificationId, MessageId, Status, Text, Action, ActionArg, Source);
    }
}
