/*
 * Exposes a single operation for reloading the application's settings.
 */
package nz.co.garlerex.android.movie.abc.feature.settings

interface SettingsService {
    fun reloadSettings()
}
