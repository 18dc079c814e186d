/*
 * Carries no data; its two constants are compared by identity like those of any enum.
 */
package nz.co.garlerex.android.movie.abc.feature.splash

/**
 * How the member signs in: single sign-on or the loyalty login page.
 */
enum class LoginMethod {
    SSO_LOGIN,
    LOYALTY_LOGIN
}
