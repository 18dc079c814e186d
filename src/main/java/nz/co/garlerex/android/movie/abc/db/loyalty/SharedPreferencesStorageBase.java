/*
 * Persists a set of items as one string set in a named SharedPreferences file, with subclasses
 * supplying the file name, the key and the class used to rebuild items. Items pass through
 * Serializer on the way in and Deserializer on the way out. addItems reads the whole stored set
 * with getAll, merges in the new items and rewrites the entire set, so each write replaces what
 * was stored before. The preferences instance is fetched once and then reused.
 */
package nz.co.garlerex.android.movie.abc.db.loyalty;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.inject.Inject;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.Deserializer;
import unnamed.Serializer;

public abstract class SharedPreferencesStorageBase<T>
{
    private final Context mContext;
    private SharedPreferences mSharedPrefs;

    @Inject
    public SharedPreferencesStorageBase(Context context)
    {
        mContext = context;
    }

    private Set<String> getLines()
    {
        // Returns null when nothing is stored under the key, which getAll handles the same way as
        // an empty set.
        return getPrefs().getStringSet(storageKey(), null);
    }

    private void putLines(Set<String> lines)
    {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following read already sees the new set.
        getPrefs().edit().putStringSet(storageKey(), lines).apply();
    }

    public void addItems(List<T> newItems)
    {
        Set<T> existingSet = getAll();

        // getAll returns null both when nothing is stored and when stored data could not be read
        // (after clearing it), so the merge starts from an empty set.
        if(existingSet == null)
        {
            existingSet = new LinkedHashSet<>();
        }

        // The set drops duplicates using the item type's equals and hashCode; existing items keep
        // their place and new ones follow them.
        existingSet.addAll(newItems);
        Set<String> linesSet = new LinkedHashSet<>();

        for (T t : existingSet)
        {
            String str = Serializer.serialize(t);

            linesSet.add(str);
        }
        putLines(linesSet);
    }

    public Set<T> getAll()
    {
        try
        {
            Set<String> lines = getLines();

            if (lines == null || lines.isEmpty())
            {
                // An empty stored set also gives null rather than an empty set, so every caller
                // must check for null.
                return null;
            }
            LinkedHashSet<T> itemSet = new LinkedHashSet<>();

            for (String line : lines)
            {
                // Any exception while rebuilding a single line clears the whole key and returns
                // null, so one bad entry loses all stored items.
                T item = (T) Deserializer.deserialize(line, modelClass());
                itemSet.add(item);
            }

            return itemSet;
        }
        catch (Exception e)
        {
            // Stored data could not be read back, so it is discarded
            removeAll();
        }
        return null;
    }

    public abstract String storageFileName();

    public abstract String storageKey();

    public abstract Class modelClass();

    public SharedPreferences getPrefs()
    {
        if (mSharedPrefs == null)
        {
            // Uses the application context and MODE_PRIVATE, so the file belongs to this app alone
            // and is not tied to the lifetime of the Context that was passed in.
            mSharedPrefs = mContext.getApplicationContext().getSharedPreferences(storageFileName(), Context.MODE_PRIVATE);
        }

        return mSharedPrefs;
    }

    public void removeAll()
    {
        getPrefs().edit().remove(storageKey()).apply();
    }

    public int size()
    {
        // When the set is non-null it is read and deserialized twice; an empty or unreadable store
        // counts as 0.
        return getAll() != null ? getAll().size() : 0;
    }
}
