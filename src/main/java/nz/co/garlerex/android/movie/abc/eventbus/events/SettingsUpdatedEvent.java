/*
 * Immutable once built; a subscriber that compares key against a setting name must handle null
 * first.
 */
package nz.co.garlerex.android.movie.abc.eventbus.events;

import androidx.annotation.Nullable;

/** Settings have changed: one key, or null when many may have. */
public class SettingsUpdatedEvent
{
    @Nullable
    public final String key;

    public SettingsUpdatedEvent(@Nullable String key)
    {
        this.key = key;
    }
}
