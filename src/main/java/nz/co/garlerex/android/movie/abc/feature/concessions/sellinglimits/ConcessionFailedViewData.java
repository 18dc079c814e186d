/*
 * An immutable pair of display strings that can travel in a Bundle or an Intent because it is
 * Parcelable.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.sellinglimits;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the dialog that lists the items that could not be added: "2 x Popcorn" and why.
 */
public class ConcessionFailedViewData implements Parcelable {
    private final String quantityAndNameDisplayMessage;
    private final String reasonMessage;

    public ConcessionFailedViewData(String quantityAndNameDisplayMessage, String reasonMessage) {
        this.quantityAndNameDisplayMessage = quantityAndNameDisplayMessage;
        this.reasonMessage = reasonMessage;
    }

    public String getQuantityAndNameDisplayMessage() {
        return quantityAndNameDisplayMessage;
    }

    public String getReasonMessage() {
        return reasonMessage;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in this order, and createFromParcel must read them back in the same
        // order.
        dest.writeString(quantityAndNameDisplayMessage);
        dest.writeString(reasonMessage);
    }

    public static final Creator<ConcessionFailedViewData> CREATOR = new Creator<ConcessionFailedViewData>() {
        @Override
        public ConcessionFailedViewData createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first read gives the
            // quantity-and-name text, matching the write order.
            return new ConcessionFailedViewData(in.readString(), in.readString());
        }

        @Override
        public ConcessionFailedViewData[] newArray(int size) {
            return new ConcessionFailedViewData[size];
        }
    };
}
