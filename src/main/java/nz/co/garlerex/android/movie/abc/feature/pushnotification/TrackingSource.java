/*
 * Immutable record of where a tracked action came from: the loyalty message id, an optional push
 * notification id and a type label. The message and push factories set the label to "Message" or
 * "Push". The Parcelable support lets the record travel between Android components, with fields
 * written and read back in the same fixed order.
 */
package nz.co.garlerex.android.movie.abc.feature.pushnotification;

import android.os.Parcel;
import android.os.Parcelable;

public class TrackingSource implements Parcelable {

    public final String messageId;
    public final String notificationId;
    public final String type;

    /**
     * A message source has no notification, so its notificationId is null.
     */
    public static TrackingSource message(String messageId) {
        return new TrackingSource(messageId, null, "Message");
    }

    public static TrackingSource push(String notificationId, String messageId) {
        return new TrackingSource(messageId, notificationId, "Push");
    }

    public TrackingSource(String messageId, String notificationId, String type) {
        this.messageId = messageId;
        this.notificationId = notificationId;
        this.type = type;
    }

    /**
     * The match ignores case, and type must be non-null, since equalsIgnoreCase is called on it.
     */
    public boolean isMessage() {
        return type.equalsIgnoreCase("Message");
    }

    public boolean isPush() {
        return type.equalsIgnoreCase("Push");
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are among the parcelled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order of messageId, notificationId and type must match the read order in the
        // Parcel constructor, or the fields swap.
        dest.writeString(messageId);
        dest.writeString(notificationId);
        dest.writeString(type);
    }

    public static final Parcelable.Creator<TrackingSource> CREATOR = new Parcelable.Creator<TrackingSource>() {
        @Override
        public TrackingSource createFromParcel(Parcel in) {
            return new TrackingSource(in);
        }

        @Override
        public TrackingSource[] newArray(int size) {
            return new TrackingSource[size];
        }
    };

    public TrackingSource(Parcel parcel) {
        messageId = parcel.readString();
        notificationId = parcel.readString();
        type = parcel.readString();
    }

}
