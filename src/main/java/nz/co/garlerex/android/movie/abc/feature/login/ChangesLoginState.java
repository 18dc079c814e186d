/*
 * Declares one getter, the LoginState a fragment moves the flow into.
 */
package nz.co.garlerex.android.movie.abc.feature.login;

/**
 * A fragment that moves the login flow to a new state when it is pushed.
 */
public interface ChangesLoginState
{
    LoginState getNewState();
}
