package nz.co.garlerex.android.movie.abc.appservice;

public interface FeeService {

    @Deprecated
    long getFeeOverride();

    @Deprecated
    boolean isFeeInclusive();

    /**
     * Builds the fee text shown for a movie and seat count.
     */
    CharSequence getFeeMessage(String movieName, long seatCount);
}
