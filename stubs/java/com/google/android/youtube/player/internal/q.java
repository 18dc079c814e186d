// Stand-in for the YouTube Android player API (not served by any registry): a failed call to the player service, unchecked.
package com.google.android.youtube.player.internal;

public class q extends IllegalStateException
{
    public q(Throwable cause)
    {
        super(cause);
    }
}
