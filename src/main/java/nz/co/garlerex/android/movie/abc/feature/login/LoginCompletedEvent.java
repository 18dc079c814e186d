/*
 * Carries one int, the request code of the finished login screen, so bus subscribers can match it
 * against their own.
 */
package nz.co.garlerex.android.movie.abc.feature.login;

/**
 * Posted on the bus when the loyalty login screen finishes with a logged-in member; carries the
 * request code the screen was started with.
 */
public class LoginCompletedEvent
{
    private final int mRequestCode;

    public LoginCompletedEvent( int requestCode )
    {
        mRequestCode = requestCode;
    }

    public int getRequestCode()
    {
        return mRequestCode;
    }
}
