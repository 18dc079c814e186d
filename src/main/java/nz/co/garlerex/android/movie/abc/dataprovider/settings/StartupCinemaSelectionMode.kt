/*
 * Three singleton choices for when the startup cinema picker appears.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.settings

sealed class StartupCinemaSelectionMode {
    object Disabled : StartupCinemaSelectionMode()

    object Once : StartupCinemaSelectionMode()

    object Always : StartupCinemaSelectionMode()
}
