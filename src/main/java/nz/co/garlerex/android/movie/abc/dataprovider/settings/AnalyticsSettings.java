/*
 * Flags for analytics tracking and for prompting about it on first launch.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.settings;

public interface AnalyticsSettings {

    boolean enableAnalyticsTracking();

    boolean enableAnalyticsTrackingPromptOnFirstLaunch();

}
