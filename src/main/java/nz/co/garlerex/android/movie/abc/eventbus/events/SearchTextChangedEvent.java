/*
 * Immutable event holding one text string; the @NonNull annotation is a lint hint, not a runtime
 * check.
 */
package nz.co.garlerex.android.movie.abc.eventbus.events;

import androidx.annotation.NonNull;

public class SearchTextChangedEvent
{
    public final String text;

    public SearchTextChangedEvent(@NonNull String text)
    {
        this.text = text;
    }
}
