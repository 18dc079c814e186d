/*
 * Immutable bundle of app-wide configuration: version thresholds, login and startup cinema modes,
 * main flow choice, store link and analytics tracking switches.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.settings

data class ApplicationSettings(
    val minimumVersion: String?,
    val minimumRecommendedVersion: String?,
    val loginMode: LoginMode,
    val mainFlow: MainFlow,
    val useMainFlow: Boolean,
    val startupCinemaSelectionMode: StartupCinemaSelectionMode,
    val playStoreURL: String?,
    val enableAnalyticsTracking: Boolean,
    val enableAnalyticsTrackingPromptOnFirstLaunch: Boolean
)
