/*
 * The three answers of getStartupLoginRequired; StartupLoginServiceImpl follows only Required with
 * another value.
 */
package nz.co.garlerex.android.movie.abc.feature.splash

enum class StartupLoginState {
    Required,
    LoggedIn,
    NotRequired
}
