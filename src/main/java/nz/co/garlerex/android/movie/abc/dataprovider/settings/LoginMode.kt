/*
 * Closed set of four login behaviours, each a singleton object.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.settings

sealed class LoginMode {
    object Disabled : LoginMode()

    object Menu : LoginMode()

    object Startup : LoginMode()

    object Enforce : LoginMode()
}
