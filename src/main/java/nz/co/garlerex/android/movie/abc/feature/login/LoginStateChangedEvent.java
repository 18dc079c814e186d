/*
 * Wraps the state LoginStateController moved to; the state is fixed once the event is built, for
 * bus subscribers.
 */
package nz.co.garlerex.android.movie.abc.feature.login;

/**
 * Posted on the bus each time LoginStateController changes state.
 */
public class LoginStateChangedEvent
{
    private final LoginState mNewState;

    public LoginStateChangedEvent( LoginState newState )
    {
        mNewState = newState;
    }

    public LoginState getNewState()
    {
        return mNewState;
    }
}
