/*
 * Names the two property keys used in feedback event maps, each with its string in rawValue.
 */
package nz.co.garlerex.android.movie.abc.analytics;

public enum AnalyticsEventProperty {
    FeedbackEvent("FeedbackEvent"),
    FeedbackPromptType("FeedbackPromptType");

    public final String rawValue;

    AnalyticsEventProperty(String rawValue) {
        this.rawValue = rawValue;
    }
}
