/*
 * Five states; LoginStateChangedEvent carries one, and ChangesLoginState names one.
 */
package nz.co.garlerex.android.movie.abc.feature.login;

/**
 * The states of the login flow that LoginStateController moves between.
 */
public enum LoginState
{
    INITIAL,
    LOGIN_ATTEMPT,
    SIGN_UP_ATTEMPT,
    NOT_LOGGED_IN,
    LOGGED_IN
}
