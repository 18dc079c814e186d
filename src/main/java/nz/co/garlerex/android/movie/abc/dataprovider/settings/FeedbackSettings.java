/*
 * Where feedback goes, and the subject line it is sent with.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.settings;

public interface FeedbackSettings {
    String getToEmailAddress();
    String getFeedbackSubject();
}
