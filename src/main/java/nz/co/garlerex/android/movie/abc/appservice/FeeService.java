package nz.co.garlerex.android.movie.abc.appservice;

public interface FeeService {

    @Deprecated
    long getFeeOverride();

    @Deprecated
    boolean isFeeInclusive();

    /**
     * Builds the booking fee text for a cinema's fee in cents.
     */
    CharSequence getFeeMessage(String cinemaId, long feeCents);
}
