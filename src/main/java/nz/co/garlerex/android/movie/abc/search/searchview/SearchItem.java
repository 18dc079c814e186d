/*
 * Immutable Parcelable row model for the search list. It holds a type, an icon derived from that
 * type, the display text, an isLast flag, and the query text that SearchAdapter bolds within the
 * display text. CREATOR and writeToParcel let instances be saved to and restored from a Parcel.
 */
package nz.co.garlerex.android.movie.abc.search.searchview;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import nz.co.garlerex.android.movie.abc.R;

public class SearchItem implements Parcelable {

    /**
     * Required by the Parcelable contract; it rebuilds an item through the Parcel constructor.
     */
    public static final Creator<SearchItem> CREATOR = new Creator<SearchItem>() {
        @Override
        public SearchItem createFromParcel(Parcel in) {
            return new SearchItem(in);
        }

        @Override
        public SearchItem[] newArray(int size) {
            return new SearchItem[size];
        }
    };

    private final Type type;
    private final int icon;
    private final CharSequence text;
    private final boolean isLast;
    private final String searchText;

    public SearchItem(@NonNull Type type, CharSequence text, boolean isLast, String searchText) {
        this.type = type;
        // The icon is fixed at construction. HISTORIC gets the clock drawable, and every other
        // type gets the search drawable.
        switch (type) {
            case HISTORIC:
                icon = R.drawable.ic_clock;
                break;
            default:
                icon = R.drawable.ic_search_black_24dp;
                break;
        }
        this.text = text;
        this.isLast = isLast;
        this.searchText = searchText;
    }

    public SearchItem(Parcel in) {
        // Fields are read in exactly the order writeToParcel writes them: searchText, type, icon,
        // text, isLast. Changing the order on only one side corrupts the restored item.
        searchText = in.readString();
        type = (Type) in.readSerializable();
        icon = in.readInt();
        text = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        isLast = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getIcon() {
        return icon;
    }

    public String getSearchText() {
        return searchText;
    }

    public CharSequence getText() {
        return text;
    }

    public Type getType() {
        return type;
    }

    public boolean isLast() {
        return isLast;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(searchText);
        dest.writeSerializable(type);
        // The resolved icon id is stored directly, so the restored item does not re-derive it from
        // type.
        dest.writeInt(icon);
        TextUtils.writeToParcel(text, dest, flags);
        // The boolean is stored as a byte, 1 or 0, and read back as true when nonzero.
        dest.writeByte((byte) (isLast ? 1 : 0));
    }

    public enum Type {
        HISTORIC, SUGGESTION
    }
}
