/*
 * Holds the single express payment kind and its string form in rawValue.
 */
package nz.co.garlerex.android.movie.abc.analytics;

public enum ExpressPaymentType {
    MasterPass("Masterpass");

    public final String rawValue;

    ExpressPaymentType(String rawValue) {
        this.rawValue = rawValue;
    }
}
