/*
 * Carries the three arguments of onActivityResult unchanged in final fields, so subscribers can
 * match requestCode and read resultCode and the optional data intent.
 */
package nz.co.garlerex.android.movie.abc.eventbus.events;

import android.content.Intent;

import androidx.annotation.Nullable;

/** An activity's result, posted on the bus for the views and fragments that wait on it. */
public class ActivityResultEvent
{
    public final int requestCode;
    public final int resultCode;
    @Nullable
    public final Intent data;

    public ActivityResultEvent(int requestCode, int resultCode, @Nullable Intent data)
    {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
