/*
 * Lookup of localized strings, plurals and string arrays by resource id, implemented by
 * ResourceProvider; the varargs overloads format the looked-up text with the given parameters.
 */
package nz.co.garlerex.android.movie.abc.feature.application;

import androidx.annotation.ArrayRes;
import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

public interface StringResources {
    @NonNull
    String
    getPluralString(@PluralsRes int id, int quantity);
    @NonNull
    String
    getPluralString(@PluralsRes int id, int quantity, Object... formatParams);
    @NonNull
    String
    getString(@StringRes int id);
    @NonNull
    String
    getString(@StringRes int id, Object... formatParams);
    @NonNull
    String[]
    getStringArray(@ArrayRes int id);
}
