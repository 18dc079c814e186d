/*
 * Pairs each boolean constant with the upper-case string held in its rawValue field.
 */
package nz.co.garlerex.android.movie.abc.analytics;

public enum AnalyticsBoolString {
    True("TRUE"),
    False("FALSE");

    public final String rawValue;

    AnalyticsBoolString(String rawValue) {
        this.rawValue = rawValue;
    }
}
