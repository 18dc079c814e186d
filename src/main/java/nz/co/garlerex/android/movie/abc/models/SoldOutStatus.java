package nz.co.garlerex.android.movie.abc.models;

/** How full a session is: seats to spare, selling fast, or sold out. */
public enum SoldOutStatus {
    No,
    SellingFast,
    Full;

    /** The server's code (0, 1, 2); a missing or unknown code counts as not sold out. */
    public static SoldOutStatus convert(Integer code) {
        if (code == null || code < 0 || code >= values().length) {
            return No;
        }
        return values()[code];
    }
}
