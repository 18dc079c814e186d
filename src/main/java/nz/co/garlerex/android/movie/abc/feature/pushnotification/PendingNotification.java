/*
 * Plain data holder for one push message that is waiting to be shown. It has value-based equality
 * and hashing, so equal messages collapse to one entry in the sets the storage returns.
 */
package nz.co.garlerex.android.movie.abc.feature.pushnotification;

public class PendingNotification {
    /**
     * Used by the updater as the system notification id, so two messages with the same pushId
     * replace each other on screen.
     */
    public int pushId;

    public String notificationId;
    public String messageId;
    public String body;
    public String action;
    public String actionArg;
    public String notificationType;
    /**
     * Passed unchanged to NotificationCompat.Builder.setPriority.
     */
    public int priority;

    /**
     * Compares all eight fields; string fields are compared null-safely, and two nulls count as
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PendingNotification that = (PendingNotification) o;

        if (pushId != that.pushId) return false;
        if (priority != that.priority) return false;
        if (notificationId != null ? !notificationId.equals(that.notificationId) : that.notificationId != null)
            return false;
        if (messageId != null ? !messageId.equals(that.messageId) : that.messageId != null)
            return false;
        if (body != null ? !body.equals(that.body) : that.body != null) return false;
        if (action != null ? !action.equals(that.action) : that.action != null) return false;
        if (actionArg != null ? !actionArg.equals(that.actionArg) : that.actionArg != null)
            return false;
        return notificationType != null ? notificationType.equals(that.notificationType) : that.notificationType == null;

    }

    @Override
    public int hashCode() {
        // Folds in the same eight fields as equals, in order with multiplier 31, so equal objects
        // hash equally; a null string adds 0.
        int result = pushId;
        result = 31 * result + (notificationId != null ? notificationId.hashCode() : 0);
        result = 31 * result + (messageId != null ? messageId.hashCode() : 0);
        result = 31 * result + (body != null ? body.hashCode() : 0);
        result = 31 * result + (action != null ? action.hashCode() : 0);
        result = 31 * result + (actionArg != null ? actionArg.hashCode() : 0);
        result = 31 * result + (notificationType != null ? notificationType.hashCode() : 0);
        result = 31 * result + priority;
        return result;
    }

    @Override
    public String toString() {
        // Leaves out notificationType, although equals and hashCode include it.
        return "PendingNotification{" +
                "pushId=" + pushId +
                ", notificationId='" + notificationId + '\'' +
                ", messageId='" + messageId + '\'' +
                ", body='" + body + '\'' +
                ", action='" + action + '\'' +
                ", actionArg='" + actionArg + '\'' +
                ", priority=" + priority +
                '}';
    }
}
